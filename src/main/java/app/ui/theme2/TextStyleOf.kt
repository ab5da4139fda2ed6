package app.ui.theme2

import androidx.compose.ui.text.TextStyle
import typography.TextStyles

/** [style]'s Compose TextStyle, for the callers that pass the style as an argument. */
fun toTextStyle(style: TextStyles): TextStyle = style.toTextStyle()
