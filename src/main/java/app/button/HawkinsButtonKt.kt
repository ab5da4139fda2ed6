/*
 * Maps a button type to theme token colours, a ripple token and an optional border, and maps a
 * size to a fixed circle diameter and a label style, then hands all of these to a Material 3
 * Button. The ripple is installed through a composition local that wraps the Button, so the
 * button's press indication reads it. Several types share one token set: Destructive draws like
 * Primary, Secondary like Supplemental, and Tertiary like Ghost.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.IconKt2
import app.ui.ripple.HawkinsRippleConfig
import app.ui.ripple.HawkinsRippleTheme
import app.ui.theme2.ThemeCompositionLocal
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Circular icon button whose colours, ripple and border come from theme tokens chosen by type;
 * enabled only swaps in the disabled tokens.
 * A [label] reads beside the icon and widens the button; [contentDescription] is read out, not drawn.
 */
@Composable
fun renderButton(
    type: ButtonType,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    label: String?,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeCompositionLocal.LocalTheme.current,
    size: ButtonSize = ButtonSize.Standard,
    contentDescription: String? = null,
    enabled: Boolean = true
) {
    // The four buttonColors arguments are positional: container, content, disabled container and
    // disabled content. The order of each group of resolveColor calls therefore decides which
    // token is used in which state.
    val colors = when (type) {
        ButtonType.Primary, ButtonType.Destructive -> ButtonDefaults.buttonColors(
            TokenColors.resolveColor(
                theme,
                Token.Color.PrimaryButtonBackground
            ),
            TokenColors.resolveColor(theme, Token.Color.PrimaryButtonForeground),
            TokenColors.resolveColor(theme, Token.Color.PrimaryButtonBackgroundDisabled),
            TokenColors.resolveColor(theme, Token.Color.PrimaryButtonForegroundDisabled)
        )

        // Brand takes its content colour from the token it shares with Ghost and Tertiary, so
        // changing that token changes all three types.
        ButtonType.Brand -> ButtonDefaults.buttonColors(
            TokenColors.resolveColor(theme, Token.Color.BrandButtonBackground),
            TokenColors.resolveColor(theme, Token.Color.BrandGhostButtonForeground),
            TokenColors.resolveColor(theme, Token.Color.BrandButtonBackgroundDisabled),
            TokenColors.resolveColor(theme, Token.Color.BrandButtonForegroundDisabled)
        )

        ButtonType.Supplemental, ButtonType.Secondary -> ButtonDefaults.buttonColors(
            TokenColors.resolveColor(theme, Token.Color.SupplementalButtonBackground),
            TokenColors.resolveColor(theme, Token.Color.SupplementalButtonForeground),
            TokenColors.resolveColor(theme, Token.Color.SupplementalButtonBackgroundDisabled),
            TokenColors.resolveColor(theme, Token.Color.SupplementalButtonForegroundDisabled)
        )

        ButtonType.Ghost, ButtonType.Tertiary -> ButtonDefaults.buttonColors(
            TokenColors.resolveColor(theme, Token.Color.GhostButtonBackground),
            TokenColors.resolveColor(theme, Token.Color.BrandGhostButtonForeground),
            TokenColors.resolveColor(theme, Token.Color.GhostButtonBackgroundDisabled),
            TokenColors.resolveColor(theme, Token.Color.GhostButtonForegroundDisabled)
        )

        // Toggle passes its normal background as the disabled container as well, so disabling a
        // Toggle changes only its content colour.
        ButtonType.Toggle -> ButtonDefaults.buttonColors(
            TokenColors.resolveColor(theme, Token.Color.ToggleButtonBackground),
            TokenColors.resolveColor(theme, Token.Color.ToggleButtonForeground),
            TokenColors.resolveColor(theme, Token.Color.ToggleButtonBackground),
            TokenColors.resolveColor(theme, Token.Color.ToggleButtonForegroundDisabled)
        )
    }

    // Each type picks exactly one ripple token. This when is exhaustive over ButtonType, so adding
    // a type needs a branch here as well as in the colour mapping above.
    val hawkinsRipple = when (type) {
        ButtonType.Primary, ButtonType.Destructive -> HawkinsRippleConfig(theme, Token.Color.PrimaryButtonRipple)
        ButtonType.Toggle -> HawkinsRippleConfig(theme, Token.Color.ToggleButtonRipple)
        ButtonType.Supplemental, ButtonType.Secondary -> HawkinsRippleConfig(theme, Token.Color.SupplementalButtonRipple)
        ButtonType.Brand -> HawkinsRippleConfig(theme, Token.Color.BrandButtonRipple)
        ButtonType.Ghost, ButtonType.Tertiary -> HawkinsRippleConfig(theme, Token.Color.GhostButtonRipple)
    }

    // This value is used as both the fixed height and the minimum width. With no label the button
    // is a circle of this diameter, for example 40.dp for Standard. A label lets it grow wider
    // while the height stays fixed, and CircleShape then draws a pill.
    val buttonWidth = when (size) {
        ButtonSize.Small -> 32.dp
        ButtonSize.Standard -> 40.dp
        ButtonSize.Large -> 48.dp
    }

    // Providing the ripple configuration around the Button, rather than inside it, makes the
    // Button's press indication use the Hawkins ripple instead of the default one.
    CompositionLocalProvider(
        LocalRippleConfiguration provides HawkinsRippleTheme(
            hawkinsRipple
        )
    ) {
        // The semantics modifier is added ahead of the size modifiers only when a description is
        // given; a null description leaves the caller's modifier unchanged. Content padding is
        // zero on every side so the icon fits in the fixed height, and a null elevation draws no
        // shadow.
        Button(
            onClick = onClick,
            modifier = (contentDescription?.let { modifier.semantics { this.contentDescription = it } } ?: modifier)
                .height(buttonWidth).widthIn(min = buttonWidth),
            enabled = enabled,
            shape = CircleShape,
            colors = colors,
            elevation = null,
            contentPadding = PaddingValues(vertical = 0.dp),
            border = when {
                // Only Supplemental and Brand draw a 1.dp border, using the enabled or the
                // disabled token. Secondary shares Supplemental's colours but falls to else and
                // gets no border, as do all other types.
                type == ButtonType.Supplemental && enabled -> BorderStroke(
                    1.dp, TokenColors.resolveColor(theme, Token.Color.SupplementalButtonBorder)
                )

                type == ButtonType.Supplemental && !enabled -> BorderStroke(
                    1.dp, TokenColors.resolveColor(theme, Token.Color.SupplementalButtonBorderDisabled)
                )

                type == ButtonType.Brand && enabled -> BorderStroke(
                    1.dp, TokenColors.resolveColor(theme, Token.Color.BrandButtonBorder)
                )

                type == ButtonType.Brand && !enabled -> BorderStroke(
                    1.dp, TokenColors.resolveColor(theme, Token.Color.BrandButtonBorderDisabled)
                )

                else -> null
            }
        ) {
            // Size chooses only the label style here. Large keeps the Standard style and differs
            // from Standard only in the 48.dp diameter set above.
            when (size) {
                ButtonSize.Standard -> {
                    IconKt2.iconWithLabel(
                        resource = icon,
                        label = label,
                        labelStyle = ButtonLabelStyle.Standard,
                    )
                }

                ButtonSize.Small -> {
                    IconKt2.iconWithLabel(
                        resource = icon,
                        label = label,
                        labelStyle = ButtonLabelStyle.Small,
                    )
                }

                ButtonSize.Large -> {
                    IconKt2.iconWithLabel(
                        resource = icon,
                        label = label,
                        labelStyle = ButtonLabelStyle.Standard,
                    )
                }
            }
        }
    }
}
