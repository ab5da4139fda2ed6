/*
 * Decorates a text field and draws its filled background. HawkinsDecorationBox resolves the
 * default padding and the default container, then composes decorationBoxContent inside
 * ProvideContentUnlock(type), passing every slot and state value through unchanged. The default
 * container is HawkinsContainerBox, which gets the same enabled, error, focus source, colors and
 * shape as the decoration box, so the background follows the same states as the rest of the field.
 */
package app.ui.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.defaults.TextFieldColors
import app.ui.defaults.TextFieldDefaults
import app.ui.defaults.TextFieldPadding
import app.ui.options.ContentUnlock
import app.ui.options.TextFieldAppearance

val MinHeight = 56.dp
val MinTouchHeight = 48.dp
val NoSpacing = 0.dp

@Composable
fun TextFieldDefaults.HawkinsDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    size: TextFieldAppearance,
    type: ContentUnlock,
    isError: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supporting: @Composable (() -> Unit)? = null,
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = this.colors(),
    // Without a label the padding is uniform; with one it depends on the field size.
    contentPadding: PaddingValues = if (label == null) {
        // All four sides use the one TextFieldPadding value.
        PaddingValues(TextFieldPadding, TextFieldPadding, TextFieldPadding, TextFieldPadding)
    } else {
        // Only TextFieldAppearance.Small picks the small paddings; any other appearance uses the
        // regular ones, so a labelled Small field gets (smallHorizontalPadding,
        // smallVerticalPadding) on (start and end, top and bottom).
        val horizontal = if (size == TextFieldAppearance.Small) type.smallHorizontalPadding else type.horizontalPadding
        val vertical = if (size == TextFieldAppearance.Small) type.smallVerticalPadding else type.verticalPadding
        PaddingValues(horizontal, vertical, horizontal, vertical)
    },
    container: @Composable () -> Unit = {
        TextFieldDefaults.HawkinsContainerBox(enabled, isError, interactionSource, colors, shape)
    },
) {
    // decorationBoxContent and everything it composes, including the container lambda, run inside
    // this ProvideContentUnlock(type) block.
    ProvideContentUnlock(type) {
        decorationBoxContent(
            size = size,
            value = value,
            innerTextField = innerTextField,
            visualTransformation = visualTransformation,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supporting = supporting,
            singleLine = singleLine,
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            contentPadding = contentPadding,
            colors = colors,
            container = container,
        )
    }
}

/**
 * Fills the field's shape with a background color chosen by the same priority as the border,
 * disabled first, then error, then focus, then the unfocused color.
 */
@Composable
fun TextFieldDefaults.HawkinsContainerBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape = TextFieldDefaults.shape,
) {
    // Reading isFocused.value in the when below makes every focus change recompose this box and
    // retarget the animation.
    val isFocused = interactionSource.collectIsFocusedAsState()

    // Unlike the border, the background always animates over 150 ms, even when the field becomes
    // disabled, because there is no enabled check around animateColorAsState.
    val color by animateColorAsState(
        targetValue = when {
            !enabled -> colors.disabledContainerColor
            isError -> colors.errorContainerColor
            isFocused.value -> colors.focusedContainerColor
            else -> colors.unfocusedContainerColor
        },
        animationSpec = tween(150),
    )
    // The Box has no children and no size modifier, so it takes the minimum constraints of
    // whatever places it, and its size comes from the caller's layout.
    Box(
        modifier = Modifier
            .background(color, shape),
    )
}
