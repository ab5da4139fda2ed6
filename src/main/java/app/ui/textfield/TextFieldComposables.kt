/*
 * Draws the design system's text field on top of BasicTextField and offers it through two entry
 * points. HawkinsTextField resolves the text, border and container colours for the current state
 * and provides the field kind and the selection colours to everything inside. It then lays out the
 * decoration: a bordered row with the leading icon, the label above the prefix and input, and the
 * trailing icon, followed by the supporting slot below. TextFieldImpl.TextFieldWrapper and
 * TextFieldCore only reshape their slots and forward to it.
 */
package app.ui.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.options.TextFieldAppearance
import app.ui.options.TextFieldMetrics

/** The kind of field the parts inside a text field belong to. */
val LocalContentUnlock = staticCompositionLocalOf { TextFieldMetrics.Input }

/**
 * Makes [type] the kind read through LocalContentUnlock by everything in [content]; outside any
 * provider the kind is Input. Because it is a static local, a new value recomposes the whole
 * content rather than only its readers.
 */
@Composable
fun ProvideContentUnlock(type: TextFieldMetrics, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalContentUnlock provides type, content = content)

/**
 * The text field the design system draws: the input in a bordered container with the label over it,
 * the icons either side and the supporting line under it. Colours follow the enabled, error and
 * focus state.
 */
@Composable
private fun HawkinsTextField(
    value: String,
    onValueChange: (String) -> Unit,
    appearance: TextFieldAppearance,
    type: TextFieldMetrics,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
) {
    // Colours come from the state-aware StateColors. A change in focus, enabled or error state
    // recomposes the field with new text, border and container colours.
    val textColor = colors.textColor(enabled, isError, interactionSource).value
    val indicator = colors.indicator.of(enabled, isError, interactionSource).value
    val container = colors.container.of(enabled, isError, interactionSource).value
    val shape = RoundedCornerShape(type.corner)
    // Small fields take their kind's small paddings. An Input is padded 12 dp horizontally and 8
    // dp vertically when Small, and 16 dp by 16 dp otherwise.
    val horizontal = if (appearance == TextFieldAppearance.Small) type.smallHorizontalPadding else type.horizontalPadding
    val vertical = if (appearance == TextFieldAppearance.Small) type.smallVerticalPadding else type.verticalPadding
    ProvideContentUnlock(type) {
        // Providing these selection colours makes the input's handles and highlight follow the
        // cursor colour rather than the surrounding theme's.
        CompositionLocalProvider(LocalTextSelectionColors provides colors.selectionColors) {
            // Merging in a style that holds only the colour keeps the caller's font settings and
            // replaces just the colour with the state colour. The cursor brush switches to the
            // error cursor colour when isError is set.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle.merge(TextStyle(color = textColor)),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor(isError)),
                decorationBox = { innerTextField ->
                    Column {
                        // Background comes before border, and both come before padding. So the
                        // fill and the outline follow the rounded shape, and the padding lands
                        // inside the outline. The minimum height, 40 dp when Small and 56 dp
                        // otherwise, still lets taller content grow the row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = if (appearance == TextFieldAppearance.Small) 40.dp else 56.dp)
                                .background(container, shape)
                                .border(type.width, indicator, shape)
                                .padding(horizontal = horizontal, vertical = vertical),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The leading icon is kept 8 dp from the text. TextFieldCore never
                            // passes one.
                            leadingIcon?.let { Box(Modifier.padding(end = 8.dp)) { it() } }
                            // The middle column takes all the width the icons leave.
                            Column(Modifier.weight(1f)) {
                                // Both entry points always pass a label slot. TextFieldWrapper
                                // composes the caller's label and then textField. TextFieldCore
                                // composes the label and then, only while the value is empty, the
                                // placeholder.
                                label?.invoke()
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    prefix?.invoke()
                                    // The input fills what the prefix leaves, so the prefix keeps
                                    // its own width.
                                    Box(Modifier.weight(1f)) { innerTextField() }
                                }
                            }
                            trailingIcon?.let {
                                Box(Modifier.padding(start = 8.dp)) {
                                    // Trailing content inherits this colour through
                                    // LocalContentColor, so an Icon left at its default tint
                                    // follows the field's state.
                                    CompositionLocalProvider(LocalContentColor provides colors.iconColor(enabled, isError, interactionSource).value, content = it)
                                }
                            }
                        }
                        // The supporting slot sits below the bordered row, spaced by the kind's
                        // spacing (4 dp for both kinds) and coloured through LocalContentColor.
                        // When TextFieldCore gets neither an underline nor supporting text it
                        // passes null here, so no gap is added.
                        supportingText?.let {
                            Box(Modifier.fillMaxWidth().padding(top = type.spacing)) {
                                CompositionLocalProvider(
                                    LocalContentColor provides colors.supportingTextColor(enabled, isError, interactionSource).value,
                                    content = it,
                                )
                            }
                        }
                    }
                },
            )
        }
    }
}

/** TextFieldImpl.kt holds these as the compiler's lowered form; this is their source form. */
object TextFieldImpl {

    /** A one-line input field; [textField] draws the label over the input. */
    @Composable
    fun TextFieldWrapper(
        value: String,
        textField: @Composable () -> Unit,
        onValueChange: (String) -> Unit,
        appearance: TextFieldAppearance,
        unlock: TextFieldMetrics,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        typography: TextStyle,
        trailingIcon: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)? = null,
        label: (@Composable () -> Unit)? = null,
        supportingText: (@Composable () -> Unit)? = null,
        isError: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        singleLine: Boolean = true,
        minLines: Int = 1,
        maxLines: Int = 1,
        interactionSource: MutableInteractionSource,
        prefix: (@Composable () -> Unit)? = null,
        colors: TextFieldColors,
    ) = HawkinsTextField(
        value, onValueChange, appearance, unlock, modifier, enabled, typography,
        label = { label?.invoke(); textField() },
        leadingIcon, trailingIcon, prefix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
    )
}

/** A text field of [variant]'s kind with a label, a trailing icon and a supporting line. */
@Composable
fun TextFieldCore(
    value: String,
    onValueChange: (String) -> Unit,
    layoutSpec: TextFieldAppearance,
    variant: TextFieldMetrics,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    underline: (@Composable () -> Unit)? = null,
    placeholderRenderer: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isFieldFocused: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
) = HawkinsTextField(
    value, onValueChange, layoutSpec, variant, modifier, enabled, textStyle,
    label = { label?.invoke(); if (value.isEmpty()) placeholderRenderer?.invoke() },
    leadingIcon = null, trailingIcon = trailingIcon, prefix = null,
    supportingText = if (underline == null && supportingText == null) null else {
        { Column { underline?.invoke(); supportingText?.invoke() } }
    },
    isError = isFieldFocused, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
    interactionSource, colors,
)
