/*
 * Converts a TextStyles spec into a Compose TextStyle. Netflix Sans is the only handled font type,
 * and the line height is merged in as a paragraph style.
 */
package app.ui.theme2

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import typography.TextStyles

fun TextStyles.toTextStyle(): TextStyle =
    when (fontType) {
        // FontWeight requires fontWeight to be within 1 to 1000, or construction throws.
        TextStyles.FontType.NETFLIX_SANS -> TextStyle(
            fontFamily = FontFamily.netflixSans(),
            fontWeight = FontWeight(fontWeight),
            fontSize = fontSize.sp,
        ).merge(ParagraphStyle(lineHeight = lineHeight.sp))
    }
