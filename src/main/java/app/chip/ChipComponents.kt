/*
 * Renders a clickable chip that picks token colors from its enabled and checked flags, resolves
 * them against a theme and animates changes between them. Chip works out colors, corner radius,
 * sizing and button semantics, then installs a custom ripple and turns off minimum touch-target
 * enforcement before passing everything to ChipSurface. ChipContent lays out the inside as a row:
 * an optional border and padding, then a label that takes the free width and a trailing icon, or a
 * centered close icon when neither is given. The IconStyle argument supplies the height, padding,
 * text style and icon size for both functions.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("ChipComponents")
package app.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.IconContent
import app.ui.ripple.HawkinsRippleConfig
import app.ui.ripple.HawkinsRippleTheme
import app.text.RenderPlainText
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R

@Composable
fun Chip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeCompositionLocal.current,
    size: IconStyle = IconStyle.Standard,
    variant: SurfaceVariant = SurfaceVariant.Borderless,
    enabled: Boolean = true,
    checked: Boolean = false,
    icon: HawkinsIcon? = null,
    label: String? = null
) {
    // Background and content token colors for the current state
    val (backgroundColor, contentColor) = when {
        // Checked is tested before enabled, so an enabled checked chip takes the first pair. A
        // disabled chip that is still checked falls through to the third pair rather than to the
        // disabled default.
        enabled && checked -> Token.Color.b2_2.e to Token.Color.w1_2.e
        enabled -> Token.Color.y1_2.e to Token.Color.u1_2.e
        checked -> Token.Color.c2_2.e to Token.Color.x1_2.e
        else -> Token.Color.z1_2.e to Token.Color.v1_2.e
    }

    // Animate color changes between states
    val animatedContentColor by animateColorAsState(
        targetValue = TokenColors.resolveColor(theme, contentColor),
        animationSpec = tween(durationMillis = 150, easing = LinearEasing),
        label = "Selected state fade in foreground"
    )

    // Both colors fade over 150 ms with linear easing whenever the enabled or checked state
    // changes their target. The border color below is resolved directly and switches without
    // animation.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = TokenColors.resolveColor(theme, backgroundColor),
        animationSpec = tween(durationMillis = 150, easing = LinearEasing),
        label = "Selected state fade in background"
    )

    // Only the label decides this: the flag is true whenever label is null, whether or not an icon
    // is set.
    val iconOnly = (label == null && icon == null) || label == null
    // The ripple is built from a single fixed base token resolved with the same theme as the chip
    // colors.
    val rippleConfig = HawkinsRippleConfig(
        theme = theme,
        baseColor = Token.Color.a2_2.e
    )

    val borderColor =
        TokenColors.resolveColor(theme, if (enabled) Token.Color.s1_2.e else Token.Color.t1_2.e)
    // Icon-only chips get a fixed square size instead of a minimum height. With a height of 40,
    // for example, the chip is 40 by 40 and the 20dp radius makes it a circle.
    val cornerRadius = (if (iconOnly) 20 else 50).dp

    // Build modifier chain
    val finalModifier = modifier
        .then(
            if (iconOnly) Modifier.size(size.height.dp)
            else Modifier
                .defaultMinSize(minHeight = size.height.dp)
        )
        .semantics { applyButtonRole() }

    // Provide the Hawkins ripple and turn off minimum touch target enforcement for the chip
    CompositionLocalProvider(
        LocalRippleConfiguration provides HawkinsRippleTheme(rippleConfig),
        LocalMinimumInteractiveComponentEnforcement provides false
    ) {
        // The animated values are passed on here, so ChipSurface gets the interpolated background
        // and content colors rather than the target ones.
        ChipSurface(
            cornerRadius = cornerRadius,
            checked = checked,
            enabled = enabled,
            onClick = onClick,
            modifier = finalModifier,
            backgroundColor = animatedBackgroundColor,
            variant = variant,
            borderColor = borderColor,
            iconOnly = iconOnly,
            size = size,
            icon = icon,
            label = label,
            contentColorAnimated = animatedContentColor
        )
    }


}


/**
 * Builds the chip's inner row from precomputed colors and sizing. The corner radius is used only
 * to shape the optional border.
 */
@Composable
@JvmName("updateChipContent")
fun ChipContent(
    variant: SurfaceVariant,
    borderColor: Color,
    cornerRadius: Dp,
    enabled: Boolean,
    checked: Boolean,
    size: IconStyle,
    icon: HawkinsIcon?,
    label: String?,
    contentColor: Color,
    modifier: Modifier = Modifier
) {
    // Variants other than Borderless get a 1dp rounded border only while disabled. A checked chip
    // keeps its vertical padding but drops the horizontal padding.
    Row(
        modifier =
            when (variant) {
                SurfaceVariant.Borderless -> modifier
                else ->
                    if (enabled)
                        modifier
                    else
                        modifier.border(
                            border = BorderStroke(1.dp, borderColor),
                            shape = RoundedCornerShape(cornerRadius)
                        )
            }.padding(
                if (checked)
                    PaddingValues(vertical = size.verticalPadding.dp)
                else
                    PaddingValues(
                        horizontal = size.horizontalPadding.dp,
                        vertical = size.verticalPadding.dp,
                    )
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without label and icon, show a close icon with an accessibility description
        if (label == null && icon == null) {
            // The box fills the row so the close icon sits in the middle of the chip. Its text is
            // a localized accessibility string.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                IconContent(
                    icon = HawkinsIcon.d0_2.h,
                    text = stringResource(R.string.accessibility_close_button),
                    modifier = Modifier.align(Alignment.Center),
                    size = ButtonLabelStyle.Small,
                    color = contentColor,
                )

            }
        }
        // The label column has weight 1, so it takes all the width left after the 8dp gaps and the
        // icon, and the text is centered inside it.
        label?.let {
            Column(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                RenderPlainText(
                    text = label,
                    color = contentColor,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = size.textStyle,
                )
            }
        }
        // The icon comes after the label in the row, and its text comes from the icon itself. When
        // both are null, only the close icon above is drawn.
        icon?.let {
            IconContent(
                icon = icon,
                text = icon.c(),
                size = size.iconSize,
                color = contentColor
            )
        }

    }
}

/**
 * Marks the chip as a button for accessibility services; Chip applies it through its semantics
 * modifier.
 */
private fun SemanticsPropertyReceiver.applyButtonRole() {
    role = Role.Button
}
