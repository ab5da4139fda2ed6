package app.ui.friendstatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonType
import app.button.TextOnlyButton
import app.ui.button.ButtonComposables
import app.ui.button.ButtonStyle

/**
 * Wraps [TextOnlyButton] and shows an overlay [loadingIndicator] whenever [loading] is true.
 *
 * While loading the wrapped button is made invisible (`alpha = 0f`) via an [alpha] modifier so
 * its text is hidden while it keeps its place in the layout. The spinner is drawn on top of
 * the invisible button.
 *
 * @param text The button label.
 * @param onClick Called on tap.
 * @param modifier Layout modifiers.
 * @param type Button type, forwarded to [TextOnlyButton]. Defaults to [ButtonType.Primary].
 * @param size Button size, forwarded to [TextOnlyButton]. Defaults to [ButtonSize.Standard].
 * @param enabled Forwarded to [TextOnlyButton].
 * @param loading When true the button is hidden and a spinner is shown.
 */
@Composable
fun textButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.Primary,
    size: ButtonSize = ButtonSize.Standard,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    Box(modifier = modifier) {
        TextOnlyButton(
            type = type,
            text = text,
            onClick = onClick,
            modifier = Modifier.alpha(if (loading) 0f else 1f),
            size = size,
            enabled = enabled,
        )
        // The spinner is declared after the button, so it is drawn above it in the same Box.
        if (loading) loadingIndicator()
    }
}

/**
 * Draws a 32dp circular loading spinner with 6dp inner padding, centred in the parent [Box].
 */
@Composable
fun BoxScope.loadingIndicator() {
    // Clipping comes before the padding, so the circle spans the full 32dp. The spinner itself is
    // drawn in the 20dp left inside (32 - 2×6).
    ButtonComposables.LoadingSpinner(
        modifier = Modifier
            .align(Alignment.Center)
            .size(32.dp)
            .clip(CircleShape)
            .padding(6.dp),
        style = ButtonStyle.Standard,
        strokeWidth = 2.dp,
    )
}
