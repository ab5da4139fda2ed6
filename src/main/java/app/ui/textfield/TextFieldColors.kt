/*
 * Holds a text field's colours per part and picks one from the field's state. Each part has a
 * StateColors of four colours. Its of() collects focus from the interaction source and returns, as
 * a State, the colour for the current enabled, error and focus flags. TextFieldColors groups nine
 * parts and routes each accessor to the right StateColors, and TextFieldDefaults builds one from
 * thirty flat colours.
 */
package app.ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A colour for each state of a part: disabled first, then error, then focused, else unfocused. */
@Immutable
class StateColors(val focused: Color, val unfocused: Color, val disabled: Color, val error: Color) {
    @Composable
    fun of(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        // Collecting focus as state makes the caller recompose whenever focus changes, so the
        // returned colour stays current.
        val focused = interactionSource.collectIsFocusedAsState().value
        // The order of the branches sets precedence. Disabled, in error and focused gives the
        // disabled colour; enabled, in error and focused gives the error colour; enabled, not in
        // error and focused gives the focused colour.
        return rememberUpdatedState(
            when {
                !enabled -> disabled
                isError -> error
                focused -> this.focused
                else -> unfocused
            }
        )
    }
}

/** The colours of a text field's parts in each state. */
@Immutable
class TextFieldColors(
    val text: StateColors,
    val container: StateColors,
    val cursorColor: Color,
    val errorCursorColor: Color,
    val indicator: StateColors,
    val leadingIcon: StateColors,
    val trailingIcon: StateColors,
    val label: StateColors,
    val supportingText: StateColors,
) {
    /**
     * These four read the fixed indicator colours directly, without the focus tracking that of()
     * adds.
     */
    val focusedIndicatorColor get() = indicator.focused
    val unfocusedIndicatorColor get() = indicator.unfocused
    val disabledIndicatorColor get() = indicator.disabled
    val errorIndicatorColor get() = indicator.error

    /**
     * Selection handles take the cursor colour, and the selected span takes the same colour at 40%
     * alpha. An opaque white cursor, for example, gives white handles over white at 0.4 alpha.
     */
    val selectionColors: TextSelectionColors
        get() = TextSelectionColors(handleColor = cursorColor, backgroundColor = cursorColor.copy(alpha = 0.4f))

    fun cursorColor(isError: Boolean): Color = if (isError) errorCursorColor else cursorColor

    /**
     * StateColors.of treats this second flag as the error flag whatever it is called here, and the
     * text field passes isError into it.
     */
    @Composable
    fun textColor(enabled: Boolean, pressed: Boolean, interactionSource: InteractionSource) = text.of(enabled, pressed, interactionSource)

    @Composable
    fun labelColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource) = label.of(enabled, isError, interactionSource)

    /** The leading icon's colour, which marks a field in use. */
    @Composable
    fun activeColor(enabled: Boolean, pressed: Boolean, interactionSource: InteractionSource) = leadingIcon.of(enabled, pressed, interactionSource)

    /**
     * iconColor and trailingIconColor read the same trailing-icon colours, so both return the same
     * colour for the same flags. The validation icon and the trailing-icon slot both go through
     * iconColor.
     */
    @Composable
    fun iconColor(enabled: Boolean, pressed: Boolean, interactionSource: InteractionSource) = trailingIcon.of(enabled, pressed, interactionSource)

    @Composable
    fun trailingIconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource) = trailingIcon.of(enabled, isError, interactionSource)

    @Composable
    fun supportingTextColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource) = supportingText.of(enabled, isError, interactionSource)
}

/**
 * colors() takes thirty Color values by position, so a swapped pair still compiles. Named
 * arguments keep the groups of four apart.
 */
object TextFieldDefaults {
    /**
     * This has the same 4 dp rounding as the default TextFieldMetrics corner. The field itself
     * shapes its container from its kind's corner, not from this value.
     */
    val shape: Shape = RoundedCornerShape(4.dp)

    /**
     * The colours in groups of four (focused, unfocused, disabled, error): text, container, then the
     * two cursor colours, then indicator, leading icon, trailing icon, label and supporting text.
     */
    fun colors(
        focusedTextColor: Color, unfocusedTextColor: Color, disabledTextColor: Color, errorTextColor: Color,
        focusedContainerColor: Color, unfocusedContainerColor: Color, disabledContainerColor: Color, errorContainerColor: Color,
        cursorColor: Color, errorCursorColor: Color,
        focusedIndicatorColor: Color, unfocusedIndicatorColor: Color, disabledIndicatorColor: Color, errorIndicatorColor: Color,
        focusedLeadingIconColor: Color, unfocusedLeadingIconColor: Color, disabledLeadingIconColor: Color, errorLeadingIconColor: Color,
        focusedTrailingIconColor: Color, unfocusedTrailingIconColor: Color, disabledTrailingIconColor: Color, errorTrailingIconColor: Color,
        focusedLabelColor: Color, unfocusedLabelColor: Color, disabledLabelColor: Color, errorLabelColor: Color,
        focusedSupportingTextColor: Color, unfocusedSupportingTextColor: Color, disabledSupportingTextColor: Color, errorSupportingTextColor: Color,
    ) = TextFieldColors(
        StateColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor),
        StateColors(focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor),
        cursorColor, errorCursorColor,
        StateColors(focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor),
        StateColors(focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor),
        StateColors(focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor),
        StateColors(focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor),
        StateColors(focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor),
    )
}
