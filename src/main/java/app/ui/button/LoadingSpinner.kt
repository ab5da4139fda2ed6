/*
 * Draws the design system's indeterminate spinner and offers it under several names. The top-level
 * LoadingSpinner takes its colour from the style's token and uses the first stroke width given.
 * Every ButtonComposables member forwards to it with the same modifier and style. Only some
 * forwarders accept a width, and under different names.
 */
package app.ui.button

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token

/** The spinner's colours: Standard spins in the primary text colour over a transparent track. */
enum class ButtonStyle(val token: Token.Color) { Standard(Token.Color.TextPrimary) }

/**
 * The design system's indeterminate loading spinner, sized by [modifier]. The callers name the
 * stroke width `strokeWidth`, `thickness` or `shape`; 4 dp when none is given.
 */
@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Standard,
    strokeWidth: Dp? = null,
    thickness: Dp? = null,
    shape: Dp? = null,
) {
    // Width aliases are tried in the order strokeWidth, thickness, shape, so thickness = 2.dp with
    // shape = 6.dp draws a 2 dp stroke.
    CircularProgressIndicator(
        modifier = modifier,
        color = TokenColors.resolveComposeColor(style.token),
        strokeWidth = strokeWidth ?: thickness ?: shape ?: 4.dp,
    )
}

/** The spinner under the names the screens call it by. */
object ButtonComposables {
    /**
     * These calls use the full package name because inside this object the bare name
     * LoadingSpinner resolves to this member, which would then call itself without end.
     */
    @Composable
    fun LoadingSpinner(modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Standard, strokeWidth: Dp? = null, thickness: Dp? = null) =
        app.ui.button.LoadingSpinner(modifier, style, strokeWidth, thickness)

    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Standard, strokeWidth: Dp? = null) =
        app.ui.button.LoadingSpinner(modifier, style, strokeWidth)

    @Composable
    fun ProgressIndicator(modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Standard, strokeWidth: Dp? = null) =
        app.ui.button.LoadingSpinner(modifier, style, strokeWidth)

    @Composable
    fun Standard(modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Standard, strokeWidth: Dp? = null) =
        app.ui.button.LoadingSpinner(modifier, style, strokeWidth)

    @Composable
    fun Surface(modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Standard, strokeWidth: Dp? = null) =
        app.ui.button.LoadingSpinner(modifier, style, strokeWidth)

    /**
     * thickness is passed by name, so it lands in the second width slot and strokeWidth stays
     * null.
     */
    @Composable
    fun actionButton(modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.Standard, thickness: Dp? = null) =
        app.ui.button.LoadingSpinner(modifier, style, thickness = thickness)
}
