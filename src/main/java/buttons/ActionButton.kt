/*
 * Forwards type, text, click handler, modifier and size unchanged to TextOnlyButton; unlike the
 * variant button, the size can be chosen here.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.ButtonSize
import app.button.ButtonType
import app.button.TextOnlyButton

/** A text-only button of [type] and [size]. */
@Composable
fun ActionButton(type: ButtonType, text: String, onClick: () -> Unit, modifier: Modifier = Modifier, size: ButtonSize = ButtonSize.Standard) {
    TextOnlyButton(type = type, text = text, onClick = onClick, modifier = modifier, size = size)
}
