package app.ui.friendstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.IconKt2
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

/**
 * 24dp circular badge that wraps a Hawkins icon.
 *
 * The icon is centred inside a circle filled with the Hawkins p2_2 token colour.
 */
@Composable
fun IconBadge(icon: HawkinsIcon) {
    // The size is set before the background, so the circle fills exactly the 24dp square.
    val modifier = Modifier.size(24.dp)
    Box(
        modifier = modifier.background(TokenColors.resolveComposeColor(Token.Color.p2_2.e), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is centred by the Box's contentAlignment, so it sits in the middle of the
        // circle.
        IconKt2.Icon(
            icon = icon,
            contentColor = null,
            iconSize = ButtonLabelStyle.Small,
        )
    }
}
