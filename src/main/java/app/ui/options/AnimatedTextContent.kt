/*
 * Renders a full-width label whose text style is blended between the unfocused and focused label
 * styles by an animated fraction. Its color comes from the field's color set, keyed on the enabled
 * flag, the press state and the interaction source.
 */
package app.ui.options

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.lerp
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.textfield.TextFieldColors
import app.ui.theme2.toTextStyle
import typography.TextStyles

/**
 * fontScale is used as the blend fraction: 0 yields the unfocused style, 1 the focused style, and
 * 0.5 a style whose font size sits midway between the two.
 */
internal class AnimatedTextContent(
    private val fontScale: State<Float>,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val text: String,
    private val pressedState: MutableState<Boolean>
)
{
    /**
     * Reading fontScale.value during composition makes this composable recompose each time the
     * fraction animates.
     */
    @Composable
    fun render() {
        // Blend between the two label styles by the animated fraction
        val style = lerp(
            TextStyles.LabelUnfocused.toTextStyle(),
            TextStyles.LabelFocused.toTextStyle(),
            fontScale.value
        )

        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth(),
            color = colors.textColor(
                enabled = enabled,
                pressed = pressedState.isStateTrue(),
                interactionSource = interactionSource
            ).value,
            style = style
        )
    }
}
