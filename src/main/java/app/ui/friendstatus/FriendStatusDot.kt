/*
 * Draws a friend's presence indicator from their availability: a filled circle when online, a ring
 * 2 dp thick when away, and nothing when offline. Both colors come from theme tokens, and the
 * caller's modifier sets the size.
 */
package app.ui.friendstatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presence.PlayerAvailability
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring

@Composable
internal fun FriendStatusDot(modifier: Modifier = Modifier, friendStatus: PlayerAvailability) {
    when (friendStatus) {
        PlayerAvailability.Online -> {
            Circle(color = TokenColors.resolveComposeColor(colorToken = Token.Color.StatusDot), modifier = modifier)
        }
        PlayerAvailability.Away -> {
            Ring(color = TokenColors.resolveComposeColor(colorToken = Token.Color.StatusRing), thickness = 2.dp, modifier = modifier)
        }
        // Nothing is emitted here, so the modifier goes unused and the dot takes up no space.
        PlayerAvailability.Offline -> {
        }
    }
}
