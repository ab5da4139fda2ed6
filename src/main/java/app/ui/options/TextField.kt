/*
 * Renders a labelled text input by working out colors, a character counter and an animated label
 * style, then passing them with the caller's settings to TextFieldCore. The validation object
 * passed as supportingText sets both the error flag and the colors. The flag is remembered with
 * that object as its key, so it is recomputed only when a different validation instance arrives.
 * The line mode becomes singleLine, minLines and maxLines. The supporting area under the field is
 * built only when there is placeholder, validation or counter content to show.
 */
package app.ui.options

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.text.RenderPlainText
import app.text.RenderThemedText
import app.ui.textfield.TextFieldCore
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.toTextStyle
import typography.TextStyles
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import pinot.render.BottomSpacer

/**
 * The field is controlled: each edit goes straight to onTextChange, and the new value shows only
 * once the caller passes it back as text. maxLength feeds only the counter text and the
 * supporting-area condition. Nothing here trims the input to that length.
 */
@Composable
fun TextField(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    lines: TextFieldLineMode = TextFieldLines(),
    placeholder: String? = null,
    supportingText: HawkinsInputValidation = DefaultValidation(""),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    theme: Theme = ThemeCompositionLocal.current,
    maxLength: Int? = null,
) {
    // in the error state whenever the validation is an error
    var isError by remember(supportingText) { mutableStateOf(supportingText is ErrorSupportingText) }

    // One color set serves the label, the trailing icon, the validation icon, the supporting text
    // and the counter, so all of them follow the same validation and error state.
    val colors = textFieldColors(theme = theme, validation = supportingText)

    // May be null. The counter is drawn only when this is non-null and the field is enabled.
    val characterCountText = characterCounterText(text, maxLength)

    // A fixed variant that also supplies the spacing and icon paddings used in the supporting
    // area.
    val variant = ContentUnlock.InputTextArea

    // the label style follows focus and whether there is any text
    val focused = interactionSource.collectIsFocusedAsState().value
    // For example, an unfocused field holding "   " targets 0f and keeps the resting label style.
    // Focusing it, or typing "a", animates toward 1f and the floating style.
    val labelProgress: Float by animateFloatAsState(if (focused || text.isNotBlank()) 1f else 0f, label = "")

    // For line modes, TextFieldLines(1) gives singleLine true with min and max of 1. The default
    // of 3 gives singleLine false with min and max both 3.
    TextFieldCore(
        value = text,
        onValueChange = {
            onTextChange(it)
        },
        layoutSpec = SheetHost.Standard,
        variant = variant,
        modifier = modifier,
        enabled = enabled,
        textStyle = toTextStyle(TextStyles.InputText.Regular),
        label = {
            Text(
                text = label,
                color = colors.labelColor(enabled, isError, interactionSource).value,
                style = lerp(
                    start = toTextStyle(TextStyles.LabelResting.Regular),
                    stop = toTextStyle(TextStyles.LabelFloating.Regular),
                    fraction = labelProgress
                ),
                modifier = Modifier.fillMaxWidth(),
            )
        },
        trailingIcon = if (!enabled) {
            { TrailingIconContent2(colors, enabled, interactionSource, isError) }
        } else {
            // The trailing icon appears only while the field is disabled. An enabled field gets
            // none.
            null
        },
        underline = null,
        placeholderRenderer = null,
        supportingText = if (enabled && (supportingText.text.isNotBlank() || maxLength != null) || placeholder != null) {
            {
                // Because && binds tighter than ||, a non-null placeholder alone builds this area,
                // even when the field is disabled. In that case only the placeholder shows, since
                // the validation row and the counter each check enabled again. Inside this row,
                // the text column takes the remaining width through weight and the counter sits at
                // the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(variant.supportingTextSpacing),
                        modifier = Modifier.weight(1f)
                    ) {
                        // The placeholder is drawn as grey supporting text under the field, not
                        // inside the input, because placeholderRenderer is null.
                        if (placeholder != null) {
                            RenderThemedText(
                                placeholder,
                                themedTextStyle = TextStyles.SupportingText.Regular,
                                color = Token.Color.f3_2.e
                            )
                        }
                        // Blank validation text shows nothing here. The column can still exist for
                        // the placeholder or the counter.
                        if (supportingText.text.isNotBlank() && enabled) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // A DefaultValidation shows plain text with no icon. Any other
                                // validation, such as ErrorSupportingText, draws its own 16dp icon
                                // before the text.
                                if (supportingText !is DefaultValidation) {
                                    supportingText.ValidationIcon(
                                        enabled,
                                        isError,
                                        interactionSource,
                                        colors,
                                        modifier = Modifier
                                            .padding(vertical = variant.iconVerticalPadding)
                                            .padding(end = variant.iconEndPadding)
                                            .size(16.dp)
                                    )
                                }
                                RenderPlainText(
                                    text = supportingText.text,
                                    textStyle = TextStyles.SupportingText.Regular,
                                    color = colors.supportingTextColor(enabled, isError, interactionSource).value
                                )
                                BottomSpacer()
                            }
                        }
                    }
                    // The counter is hidden on a disabled field even when maxLength is set. Its
                    // color follows the label color, not the supporting text color.
                    if (characterCountText != null && enabled) {
                        RenderPlainText(
                            characterCountText,
                            textStyle = TextStyles.SupportingText.Regular,
                            color = colors.labelColor(
                                enabled,
                                isError,
                                interactionSource
                            ).value,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .height(IntrinsicSize.Max)
                        )
                    }
                }
            }
        } else {
            // Null when the field is disabled and has no placeholder, or when it is enabled with
            // blank validation text, no maxLength and no placeholder.
            null
        },
        isFieldFocused = focused,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = when (lines) {
            is TextFieldLines -> lines.lines == 1
        },
        maxLines = when (lines) {
            is TextFieldLines -> lines.lines
        },
        minLines = when (lines) {
            is TextFieldLines -> lines.lines
        },
        interactionSource = interactionSource,
        colors = colors,
    )
}
