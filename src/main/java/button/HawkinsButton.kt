/*
 * Maps the icon button's variants onto the text-only button: only variant.type is passed on, and
 * size stays at TextOnlyButton's default.
 */
package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.TextOnlyButton

/** The text button's kinds: the same as the icon button's. */
typealias HawkinsButtonVariant = ButtonVariant

/** A text-only button coloured by [variant]. */
@Composable
fun HawkinsButton(variant: HawkinsButtonVariant, text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextOnlyButton(type = variant.type, text = text, onClick = onClick, modifier = modifier)
}
