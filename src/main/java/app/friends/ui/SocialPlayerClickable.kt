/*
 * Shows a player as a full-width rounded row whose tap sends an OnPlayerRowClick carrying the
 * player's id to the UI handler. It uses the same row styling as the invite row but has no
 * trailing controls, so the whole item is the tap target.
 */
package app.friends.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import social.events.OnPlayerRowClick
import app.social.model.SocialPlayer
import app.social.ui.SocialPlayerItem
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

@Composable
fun SocialPlayerClickable(
    socialPlayer: SocialPlayer,
    modifier: Modifier = Modifier,
    uiEventHandler: UiEventHandler
) {
    // The caller's modifier is extended, so anything it already set applies before the row
    // padding, clip, background and click.
    SocialPlayerItem(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(TokenColors.resolveComposeColor(Token.Color.RowBackground.token))
            .clickable {
                onSocialPlayerClick(uiEventHandler, socialPlayer)
            },
        socialPlayer = socialPlayer,
    )
}

private fun onSocialPlayerClick(
    uiEventHandler: UiEventHandler,
    socialPlayer: SocialPlayer
) {
    uiEventHandler.onUiEvent(
        OnPlayerRowClick(
            playerId = socialPlayer.playerId
        )
    )
}
