/*
 * Renders an icon-only button by passing a null label to renderButton, with the variant choosing
 * its ButtonType.
 */
package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.ButtonType
import app.button.renderButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** The look of an icon button, as the button kinds name it. */
enum class ButtonVariant(val type: ButtonType) {
    /**
     * Each variant maps to the ButtonType of the same name; a new variant needs its own type.
     */
    Primary(ButtonType.Primary),
    Secondary(ButtonType.Secondary),
}

/** A round button showing only [icon], coloured by [variant]. */
@Composable
fun HawkinsIconButton(
    icon: HawkinsIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Primary,
) {
    renderButton(type = variant.type, onClick = onClick, icon = icon, label = null, modifier = modifier)
}
