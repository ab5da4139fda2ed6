package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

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

@Composable
fun resolveComposeColor(color: Token.Color): Color = resolveColor(
    theme = LocalTokenTheme.current,
    color = color,
)
