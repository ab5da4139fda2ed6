package app.ui.theme2

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import h2.TextStyles

val TextStyles.toTextStyle: TextStyle
    get() = when (fontType) {
        TextStyles.FontType.NETFLIX_SANS -> TextStyle(
            fontFamily = FontFamily.netflixSans(),
            fontWeight = FontWeight(fontWeight),
            fontSize = fontSize.sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ).merge(ParagraphStyle(lineHeight = lineHeight.sp))
    }
