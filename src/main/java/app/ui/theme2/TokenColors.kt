package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

object TokenColors {

internal fun resolveColor(
    theme: Theme,
    color: Token.Color,
): Color {
    val value = requireNotNull(color.values[theme]) {
        "Could not find $theme color values"
    }

    return Color(
        red = value.red,
        green = value.green,
        blue = value.blue,
        alpha = value.alpha,
    )
}

/** The token's colour in the theme; callers name the pair (token, theme) or (res, from). */
fun resolveColor(token: Token.Color? = null, theme: Theme? = null, res: Token.Color? = null, from: Theme? = null): Color =
    resolveColor(requireNotNull(theme ?: from), requireNotNull(token ?: res))

/** The token's colour in this theme. */
fun Theme.resolveColor(color: Token.Color): Color = resolveColor(this, color)

@Composable
fun resolveComposeColor(color: Token.Color? = null, token: Token.Color? = null, colorToken: Token.Color? = null): Color = resolveColor(
    theme = LocalTokenTheme.current,
    color = (color ?: token ?: colorToken)!!,
)

/** Non-composable form: the theme is given. */
fun resolveComposeColor(token: Token.Color, uiTheme: Theme): Color = resolveColor(uiTheme, token)

/** The token's colour in the current theme, called on the token. */
@Composable
fun Token.Color.resolveComposeColor(): Color = resolveComposeColor(token = this)

@Composable
fun resolve(token: Token.Color): Color = resolveComposeColor(token)

/** The token's colour in the current theme, called on the token. */
@Composable
@JvmName("resolveToken")
fun Token.Color.resolve(): Color = resolveComposeColor(token = this)

fun fromTheme(theme: Theme, token: Token.Color): Color = resolveColor(theme, token)

fun tokenColor(theme: Theme, color: Token.Color): Color = resolveColor(theme, color)

/** The token's colour in the current theme. */
@Composable
fun tokenColor(color: Token.Color): Color = resolveComposeColor(color)
}
