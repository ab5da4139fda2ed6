/*
 * Draws a chip as a selectable material3 Surface whose rounded fill holds ChipContent. ChipSurface
 * gives one corner radius both to the surface's shape and to the content, which draws the border
 * from it. The ChipContent overload here bridges the icon surface's argument names: it turns the
 * packed Long into a Color through toULong and the Float radius into Dp, and it passes isEnabled
 * ahead of isChecked in its positional call.
 */
package app.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.icon.ButtonLabelStyle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import typography.TextStyles

/** Chip sizes: the height, paddings, label style and icon size. */
enum class IconStyle(
    val height: Int,
    val verticalPadding: Int,
    val horizontalPadding: Int,
    val textStyle: TextStyles,
    val iconSize: ButtonLabelStyle,
) {
    /**
     * The only size declared; its measurements are plain Int values.
     */
    Standard(40, 8, 16, TextStyles.StandardLabel, ButtonLabelStyle.Standard),
}

/** Borderless chips never draw a border; Outlined ones draw it while disabled. */
enum class SurfaceVariant { Borderless, Outlined }

/** The theme a chip's colours resolve for. */
typealias IconTheme = Theme

/** The chip's clickable surface, in its shape and fill, with the chip's content in it. */
@Composable
fun ChipSurface(
    cornerRadius: Dp,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    backgroundColor: Color,
    variant: SurfaceVariant,
    borderColor: Color,
    iconOnly: Boolean,
    size: IconStyle,
    icon: HawkinsIcon?,
    label: String?,
    contentColorAnimated: Color,
) {
    // selected makes the surface a selectable element whose selected state follows checked; with
    // enabled false it takes no clicks.
    Surface(
        selected = checked,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        color = backgroundColor,
    ) {
        // icon and label may both be null here; the animated colour arrives as contentColor.
        ChipContent(
            variant = variant,
            borderColor = borderColor,
            cornerRadius = cornerRadius,
            enabled = enabled,
            checked = checked,
            size = size,
            icon = icon,
            label = label,
            contentColor = contentColorAnimated,
        )
    }
}

/**
 * The chip's content as the icon surface names its arguments: [contentColor] is the border's
 * colour as a packed value, [cornerRadius] in dp, [iconColor] the content colour.
 */
@Composable
fun ChipContent(
    variant: SurfaceVariant,
    contentColor: Long,
    cornerRadius: Float,
    isChecked: Boolean,
    isEnabled: Boolean,
    resolvedIconStyle: IconStyle,
    icon: HawkinsIcon,
    contentDescription: String,
    iconColor: Color,
) = ChipContent(variant, Color(contentColor.toULong()), cornerRadius.dp, isEnabled, isChecked, resolvedIconStyle, icon, contentDescription, iconColor)
