/*
 * Draws a tappable rounded row for one blocked SocialPlayer, with a small secondary Unblock button
 * at its end. Row taps and button presses go out as UI events through uiEventHandler, and the
 * button first logs a client-logging event for the block-player view. Whether the button is
 * enabled comes only from playerActions.
 */
package header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonType
import app.button.renderButton
import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import app.social.ui.SocialPlayerItem
import app.ui.theme2.TokenColors
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import loading.LoadingResult
import loading.isActionEnabled
import social.events.ClEvent2
import social.events.OnPlayerRowClick
import social.events.UnblockPlayerEvent

/**
 * A blocked player's row with its unblock button beside it. The row opens the player's card.
 */
@Composable
fun PlayerHeaderContent(
    appView: AppView,
    player: SocialPlayer,
    modifier: Modifier = Modifier,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    playerActions: ImmutableMap<PlayerKey, LoadingResult>?,
) {
    // clip comes before background and clickable, so the fill and the ripple keep the 8 dp
    // corners. Children are centred vertically so the button lines up with the player item.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(TokenColors.resolveComposeColor(Token.Color.RowBackground.token))
            .clickable { uiEventHandler.onUiEvent(OnPlayerRowClick(player.playerId)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the player item all the width the button leaves, which pushes the
        // button to the row's end.
        SocialPlayerItem(socialPlayer = player, modifier = Modifier.weight(1f))
        // On each press, the client-logging event is sent before the UI event.
        renderButton(
            size = ButtonSize.Small,
            type = ButtonType.Secondary,
            icon = HawkinsIcon.Block,
            label = "Unblock",
            enabled = playerActions.isActionEnabled(),
            onClick = {
                clEventHandler.onClEvent(ClEvent2(player, PlayerKey.UNBLOCK, appView, AppView.blockPlayer))
                uiEventHandler.onUiEvent(UnblockPlayerEvent(player.playerId))
            },
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
        )
    }
}
