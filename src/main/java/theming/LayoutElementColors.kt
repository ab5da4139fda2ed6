package theming

import androidx.compose.ui.graphics.Color
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/** The token's colour in [theme], for layout elements (backgrounds, ripples). */
fun resolveLayoutElementColor(theme: Theme, color: Token.Color): Color = TokenColors.tokenColor(theme, color)
