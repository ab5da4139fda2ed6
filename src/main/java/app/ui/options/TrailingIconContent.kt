/*
 * Draws a fixed trailing icon tinted with the field's icon color. The tint follows the enabled
 * flag, the press state and the interaction source, and is resolved again on each recomposition.
 */
package app.ui.options

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.ui.textfield.TextFieldColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon

internal class TrailingIconContent(
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val pressedState: MutableState<Boolean>
) {
    @Composable
    fun render() {
        val iconPainter = painterResource(HawkinsIcon.p_2.h.d())

        val tint = colors.iconColor(
            enabled = enabled,
            pressed = pressedState.isStateTrue(),
            interactionSource = interactionSource
        ).value

        // With a null content description the icon is treated as decorative and gets no spoken
        // label.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = tint
        )
    }
}
