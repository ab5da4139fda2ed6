/*
 * Draws a selectable, clickable rounded surface that holds chip content built from the constructor
 * values. Content reads the two color states while composing, so a change to either state
 * recomposes it.
 */
package app.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.icons.HawkinsIcon

internal class IconSurface(
    private val cornerRadius: Float,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val containerColor: State<Color>,
    private val variant: SurfaceVariant,
    private val contentColor: Long,
    private val enabled: Boolean,
    private val iconStyle: IconStyle,
    // Accepted but not used by the content
    theme: IconTheme,
    private val icon: HawkinsIcon,
    private val contentDescription: String,
    private val iconColor: State<Color>
) {

    @Composable
    fun Content() {
        // One cornerRadius value gives this surface its shape and is also passed to ChipContent.
        // In the same way, checked drives both the surface's selected state and isChecked.
        Surface(
            selected = checked,
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(cornerRadius),
            color = containerColor.value
        ) {
            // iconColor is unwrapped here, so ChipContent receives a plain Color rather than the
            // State wrapper.
            ChipContent(
                variant = variant,
                contentColor = contentColor,
                cornerRadius = cornerRadius,
                isChecked = checked,
                isEnabled = enabled,
                resolvedIconStyle = iconStyle,
                icon = icon,
                contentDescription = contentDescription,
                iconColor = iconColor.value
            )
        }
    }
}
