/*
 * Resolves one token colour for a theme at construction and derives Material 3 ripple settings
 * from it.
 */
package app.ui.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

class ThemedRippleTheme(token: Token.Color, theme: Theme) {

    private val color = TokenColors.resolveComposeColor(token = token, uiTheme = theme)

    @Composable
    fun defaultColor(): Color = color.copy(alpha = 1f)

    @Composable
    fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = color.alpha,
        hoveredAlpha = 0.08f,
        pressedAlpha = color.alpha,
    )

    /** What Material's ripple reads: the colour and alphas above. */
    @Composable
    fun configuration(): RippleConfiguration = RippleConfiguration(defaultColor(), rippleAlpha())
}
