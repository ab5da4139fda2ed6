/*
 * Draws design-system icons at the two label sizes and pairs them with label text. Every Icon
 * variant ends in the package-level Icon that takes a Color, which sizes the icon from
 * ButtonLabelStyle and tints it. The other overloads only settle which icon, description and
 * colour to pass. IconKt2 adds a variant whose tint can come under either of two names, plus a row
 * of an icon followed by a label.
 */
package app.ui.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.RenderPlainText
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import typography.TextStyles

/** Icon sizes of the button and chip labels, with the label style that goes with each. */
enum class ButtonLabelStyle(val size: Dp, val textStyle: TextStyles) {
    Small(16.dp, TextStyles.SmallLabel),
    Standard(24.dp, TextStyles.StandardLabel),
}

/** A design-system icon at a label size, tinted with the content colour unless [color] is given. */
@Composable
fun Icon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: ButtonLabelStyle = ButtonLabelStyle.Standard,
    color: Color = LocalContentColor.current,
) {
    // The label style fixes both width and height, so a Small icon is 16 dp square and a Standard
    // one 24 dp.
    androidx.compose.material3.Icon(
        painter = painterResource(icon.d()),
        contentDescription = contentDescription,
        modifier = modifier.size(size.size),
        tint = color,
    )
}

/** The icon at the label size [style], tinted with the token [tint] in the current theme. */
@Composable
fun Icon(imageVector: HawkinsIcon? = null, contentDescription: String?, style: ButtonLabelStyle, tint: Token.Color, modifier: Modifier = Modifier, icon: HawkinsIcon? = null) =
    Icon(imageVector ?: icon!!, contentDescription, modifier, style, TokenColors.resolveColor(ThemeCompositionLocal.current, tint))

/** An icon described by [text]. */
@Composable
fun IconContent(
    icon: HawkinsIcon,
    text: String?,
    modifier: Modifier = Modifier,
    size: ButtonLabelStyle = ButtonLabelStyle.Standard,
    color: Color = LocalContentColor.current,
) = Icon(icon, text, modifier, size, color)

/**
 * Its Icon reaches the package-level Icon by full name, because a bare Icon inside this object
 * could resolve to the member itself. Colour precedence there is tint, then contentColor, then the
 * content colour, so tint = Red with contentColor = Blue draws red.
 */
object IconKt2 {
    /**
     * The icon at [iconSize], described by its own description unless [contentDescription] is
     * given, tinted [tint] or [contentColor] (callers use either name), else the content colour.
     */
    @Composable
    fun Icon(
        icon: HawkinsIcon,
        contentColor: Color? = null,
        iconSize: ButtonLabelStyle = ButtonLabelStyle.Standard,
        modifier: Modifier = Modifier,
        contentDescription: String? = icon.c(),
        tint: Color? = null,
    ) = app.ui.icon.Icon(icon, contentDescription, modifier, iconSize, tint ?: contentColor ?: LocalContentColor.current)

    /** The icon with its label after it, when there is one. */
    @Composable
    fun iconWithLabel(resource: HawkinsIcon, label: String?, labelStyle: ButtonLabelStyle) {
        // The 12 dp horizontal padding is added only when a label follows, so a bare icon keeps
        // its own footprint.
        Row(
            modifier = if (label != null) Modifier.padding(horizontal = 12.dp) else Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The named argument size matches the package-level Icon, not this object's Icon,
            // whose parameter is iconSize. So this draws the package icon with no description.
            Icon(resource, null, size = labelStyle)
            if (label != null) {
                // maxLines = 1 keeps the label on a single line beside the icon, and the rest is
                // clipped.
                RenderPlainText(text = label, color = LocalContentColor.current, style = labelStyle.textStyle, maxLines = 1)
            }
        }
    }
}
