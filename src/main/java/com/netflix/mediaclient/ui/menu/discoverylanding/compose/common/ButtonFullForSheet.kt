/*
 * Renders a full-width, rounded card that acts as a button inside a sheet, showing a themed icon
 * followed by a label of up to three lines. Background, foreground and ripple colors come from
 * design tokens resolved against either a passed theme or the ambient one. The ripple
 * configuration built by rippleTheme is provided around the card so that presses draw in the
 * button's ripple token color. The preview functions place the button on the sheet background
 * color, in dark and light themes and with longer text.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.text.RenderThemedText
import typography.TextStyles

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

import app.ui.theme2.ThemeCompositionLocal.LocalTheme as LocalHawkinsTheme
import theming.resolveLayoutElementColor

import icon.IconSize
import icon.ThemedIcon

/**
 * The theme defaults to the one from the composition local, so callers pass it only to override.
 * The onClick parameter defaults to a no-op, and the card is given that handler either way.
 */
@Composable
fun ButtonFullForSheet(
    text: String,
    icon: HawkinsIcon,
    modifier: Modifier = Modifier,
    theme: Theme = LocalHawkinsTheme.current,
    onClick: () -> Unit = {}
) {
    // The ripple configuration wraps the Card itself, so the Card's own click indication reads it.
    // Providing it inside the Card's content would only reach the children.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleTheme(
            theme,
            Token.Color.ButtonRipple
        )
    ) {
        val shape = RoundedCornerShape(16.dp)
        val colors = CardDefaults.cardColors(
            containerColor = resolveLayoutElementColor(theme, Token.Color.ButtonBackground)
        )
        Card(
            modifier = modifier
                .fillMaxWidth()
                .semantics {
                    // The role is set explicitly so accessibility services announce the card as a
                    // button rather than a plain container.
                    role = Role.Button
                },
            shape = shape,
            colors = colors,
            onClick = onClick
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single foreground token colors both the icon and the label, so the two stay
                // matched in every theme.
                val color = Token.Color.ButtonForeground
                // The icon has no content description, so screen readers rely on the label text
                // alone.
                ThemedIcon(
                    from = icon,
                    contentDescription = null,
                    colorParam = theme,
                    sizeScale = IconSize.Standard,
                    colorOverride = color
                )
                Spacer(Modifier.width(12.dp))
                // The label wraps to at most three lines, and the Row's vertical centering keeps
                // the icon aligned beside wrapped text.
                RenderThemedText(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = color,
                    theme = theme,
                    textStyle = TextStyles.ButtonLabel,
                    maxLines = 3
                )
            }
        }
    }
}

@Preview
@Composable
fun ButtonFullForSheetDarkPreview() {
    ButtonFullForSheetPreview(Theme.Dark, sampleText)
}

@Preview
@Composable
fun ButtonFullForSheetLightPreview() {
    ButtonFullForSheetPreview(Theme.Light, sampleText)
}

@Preview
@Composable
fun ButtonFullForSheetLongTextDarkPreview() {
    ButtonFullForSheetPreview(Theme.Dark, longSampleText)
}

/**
 * The Box fills only behind the button with the sheet background token, matching the surface the
 * button is meant to sit on.
 */
@Composable
fun ButtonFullForSheetPreview(theme: Theme, text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(
            color = resolveLayoutElementColor(theme, Token.Color.SheetBackground)
        )
    ) {
        ButtonFullForSheet(
            text = text,
            icon = HawkinsIcon.SampleIcon,
            theme = theme
        )
    }

}

private val sampleText = BottomSheetBehaviorProperties.qvJ("")

private val longSampleText = BottomSheetBehaviorProperties.qvJ("")

// Ripple drawn in the token's color at full opacity; focus and press use the token's own alpha.
fun rippleTheme(theme: Theme, color: Token.Color): RippleConfiguration {
    // Example: a token resolving to a color with alpha 0.2 gives a ripple color at alpha 1.0, with
    // pressed and focused states drawing at 0.2. Dragged and hovered states use the fixed 0.16 and
    // 0.08 whatever the token's alpha.
    val colorRef = resolveLayoutElementColor(theme, color)
    return RippleConfiguration(
        color = colorRef.copy(alpha = 1f),
        rippleAlpha = RippleAlpha(
                draggedAlpha = .16f,
                focusedAlpha = colorRef.alpha,
                hoveredAlpha = .08f,
                pressedAlpha = colorRef.alpha,
        ),
    )
}
