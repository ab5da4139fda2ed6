/*
 * Draws an icon whose tint switches between the active color and the text color of the field's
 * color set. Both colors are resolved from the enabled flag, the press state and the interaction
 * source.
 */
package app.ui.options

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import app.ui.textfield.TextFieldColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon

internal class StatefulIconContent(
    private val icon: HawkinsIcon,
    private val text: String,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val selectedState: State<Boolean>,
    private val pressedState: MutableState<Boolean>,
) {
    @Composable
    fun render() {
        val iconPainter = painterResource(icon.e())
        // The active tint applies when the selected state is true or the text has any
        // non-whitespace character. For example, an unselected icon with text "a" is active, while
        // one with text " " falls back to the text color.
        val tint = if (selectedState.value || text.isNotBlank()) {
            colors.activeColor(
                enabled = enabled,
                pressed = pressedState.isStateTrue(),
                interactionSource = interactionSource
            )
        } else {
            colors.textColor(
                enabled = enabled,
                pressed = pressedState.isStateTrue(),
                interactionSource = interactionSource
            )
        }.value

        // A null content description marks the icon as decorative, so accessibility services give
        // it no spoken label.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = tint
        )
    }
}
