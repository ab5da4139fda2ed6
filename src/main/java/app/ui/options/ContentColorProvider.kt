/*
 * Passes the field's text color to a caller-supplied composable as LocalContentColor, so text and
 * icons inside it pick up that color without receiving it directly.
 */
package app.ui.options

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.textfield.TextFieldColors

internal class ContentColorProvider(
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun render() {

        // The press state is fixed to false here, whereas the other renderers read it from
        // pressedState.
        val textColor = colors.textColor(
            enabled = enabled,
            pressed = false,
            interactionSource = interactionSource
        ).value

        CompositionLocalProvider(
            LocalContentColor provides textColor
        ) {
            content()
        }
    }
}
