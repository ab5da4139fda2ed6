/*
 * Builds the bordered container layer of a text field. containerContent only captures the field's
 * state and returns a lambda; the focus collection, color choice and animation happen each time
 * that lambda is composed, inside a Box tagged "Container" whose border width and corner radius
 * come from LocalContentUnlock.
 */
package app.ui.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import app.ui.textfield.TextFieldColors

internal fun containerContent(
    colors: TextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    val modifier = Modifier.layoutId("Container")
    val width = LocalContentUnlock.current.width
    val isFocused = interactionSource.collectIsFocusedAsState()
    val targetColor = when {
        // Checks run in priority order, so a disabled field shows the disabled color even in
        // error, and error beats focus: enabled, in error and focused gives errorIndicatorColor.
        !enabled -> colors.disabledIndicatorColor
        isError -> colors.errorIndicatorColor
        isFocused.value -> colors.focusedIndicatorColor
        else -> colors.unfocusedIndicatorColor
    }
    // The border color is only animated while the field is enabled.
    val dimmedColor: State<Color> = if (enabled) {
        animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(150),
        )
    } else {
        // Wrapping the plain color in a State lets both branches share one type, so the border
        // reads dimmedColor.value either way and a disabled field switches color at once.
        rememberUpdatedState(targetColor)
    }
    Box(
        modifier = modifier.border(
            width = width,
            color = dimmedColor.value,
            shape = RoundedCornerShape(LocalContentUnlock.current.corner)
        ),
        propagateMinConstraints = true,
        content = { content() }
    )
}
