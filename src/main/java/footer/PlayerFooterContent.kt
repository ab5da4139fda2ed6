/*
 * Draws a tappable rounded row for one SocialPlayer, with a small secondary invite button under
 * it. Taps on the row and presses of the button go out as UI events through uiEventHandler, and
 * the button logs a client-logging event first. The button's label and enabled state come from the
 * player's connection state and from the INVITE entry of playerActions.
 */
package footer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonType
import app.button.renderButton
import app.social.db.ConnectionState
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
import loading.SuccessState
import loading.isActionEnabled
import loading.statusFor
import social.events.ClEvent2
import social.events.OnPlayerRowClick
import social.events.OnSendInviteClick

/**
 * A player row with its friend invite below it. The row opens the player's card; the button
 * sends an invite, and reads "Invite sent" once one is out.
 */
@Composable
fun PlayerFooterContent(
    appView: AppView,
    player: SocialPlayer,
    modifier: Modifier = Modifier,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    playerActions: ImmutableMap<PlayerKey, LoadingResult>?,
) {
    // Either source marks the invite as sent: a player whose stored state is INVITE_SENT, or one
    // whose INVITE action in playerActions reached SuccessState.
    val inviteSent = player.connectionState == ConnectionState.INVITE_SENT ||
        playerActions.statusFor(PlayerKey.INVITE) is SuccessState
    // clip comes before background and clickable, so both the fill and the press ripple keep the 8
    // dp corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(TokenColors.resolveComposeColor(Token.Color.RowBackground.token))
            .clickable { uiEventHandler.onUiEvent(OnPlayerRowClick(player.playerId)) },
    ) {
        SocialPlayerItem(socialPlayer = player)
        // Once an invite is sent, the button is disabled whatever playerActions holds, so the
        // button gives each player only one invite.
        renderButton(
            size = ButtonSize.Small,
            type = ButtonType.Secondary,
            icon = HawkinsIcon.z_2.h,
            label = if (inviteSent) "Invite sent" else "Add friend",
            enabled = !inviteSent && playerActions.isActionEnabled(),
            onClick = {
                clEventHandler.onClEvent(ClEvent2(player, PlayerKey.INVITE, appView, AppView.addFriendsButton))
                uiEventHandler.onUiEvent(OnSendInviteClick(player.playerId))
            },
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
        )
    }
}
