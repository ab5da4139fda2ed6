package icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/** Icon sizes: the label sizes. */
typealias IconSize = ButtonLabelStyle

/** A design-system icon at a label size, tinted with a token colour in the current theme. */
@Composable
fun IconView(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: ButtonLabelStyle = ButtonLabelStyle.Standard,
    color: Token.Color,
) = Icon(icon, contentDescription, modifier, size, TokenColors.resolveColor(ThemeCompositionLocal.current, color))

/**
 * The same icon as the discovery screens name its arguments: the icon `npIcon` or `from`, the
 * size `size` or `sizeScale`, the token `color` or `colorOverride` (IconPrimary otherwise),
 * resolved in the theme `colorParam`.
 */
@Composable
fun ThemedIcon(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    npIcon: HawkinsIcon? = null,
    from: HawkinsIcon? = null,
    size: ButtonLabelStyle = ButtonLabelStyle.Standard,
    sizeScale: IconSize? = null,
    color: Token.Color? = null,
    colorOverride: Token.Color? = null,
    colorParam: Theme = ThemeCompositionLocal.current,
) = Icon(
    requireNotNull(npIcon ?: from),
    contentDescription,
    modifier,
    sizeScale ?: size,
    TokenColors.resolveColor(colorParam, color ?: colorOverride ?: Token.Color.IconPrimary),
)

/** A design-system icon at a label size, tinted [tint]. */
@Composable
fun HawkinsIconImage(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: ButtonLabelStyle = ButtonLabelStyle.Standard,
    tint: Color,
) = Icon(icon, contentDescription, modifier, size, tint)

/** The same, tinted with a token colour in the current theme. */
@Composable
fun HawkinsIconImage(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: ButtonLabelStyle = ButtonLabelStyle.Standard,
    tint: Token.Color,
) = IconView(icon, contentDescription, modifier, size, tint)
