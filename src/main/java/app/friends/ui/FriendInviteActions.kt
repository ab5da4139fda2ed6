/*
 * Renders one row for a player with a pending incoming friend invite: the player item fills the
 * row, followed by decline and accept controls. Each control is chosen from the loading status
 * stored under its own PlayerKey in friendsByKey, and is either a circular indicator or an icon
 * button. Tapping a button raises a local clicked flag, logs a ClEvent2 and sends an invite UI
 * event. The flags and the map key two LaunchedEffects that hand each flag to its matching invite
 * effect, and tapping the row outside the buttons sends a row-click event instead.
 */
package app.friends.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonType
import app.button.renderButton
import social.events.ClEvent2
import social.events.OnIncomingInviteAcceptClick
import social.events.OnIncomingInviteDeclineClick
import social.events.OnPlayerRowClick
import loading.SuccessState
import loading.LoadingResult
import loading.LoadingStates
import loading.isActionEnabled
import loading.statusFor
import app.ui.button.ButtonComposables
import app.ui.button.ButtonStyle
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

@Composable
fun FriendInviteActions(
    modifier: Modifier = Modifier,
    socialPlayer: SocialPlayer,
    friendsByKey: ImmutableMap<PlayerKey, LoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
) {
    // Remembered without keys, so each flag survives recomposition and only starts over at false
    // when this row leaves the composition; in this file only the click handlers below set them,
    // and always to true.
    val acceptInviteClicked = remember { mutableStateOf(false) }
    val declineInviteClicked = remember { mutableStateOf(false) }
    // Restarts whenever the accept flag or the map changes, and also runs once on first
    // composition while the flag is still false. The MutableState itself is passed, not its value,
    // so the effect sees the live flag.
    LaunchedEffect(acceptInviteClicked.value, friendsByKey) {
        acceptInviteEffect(
            friendsByKey = friendsByKey,
            uiEventHandler = uiEventHandler,
            socialPlayer = socialPlayer,
            acceptInviteClicked = acceptInviteClicked,
        )
    }
    // Keyed like the accept effect but on the decline flag, so the two effects restart
    // independently of each other.
    LaunchedEffect(declineInviteClicked.value, friendsByKey) {
        declineInviteEffect(
            friendsByKey = friendsByKey,
            uiEventHandler = uiEventHandler,
            socialPlayer = socialPlayer,
            declineInviteClicked = declineInviteClicked
        )
    }
    // Padding comes before clip so the 4 dp vertical gap lies outside the rounded background, and
    // clickable comes after clip so its touch feedback is cut to the 8 dp corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(TokenColors.resolveComposeColor(Token.Color.RowBackground.token))
            .clickable {
                onRowClick(uiEventHandler, socialPlayer)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the player item take all the width left over once the two fixed-size
        // trailing controls are measured.
        SocialPlayerItem(
            modifier = Modifier.weight(1f),
            socialPlayer = socialPlayer,
        )

        // Only IDLE or a SuccessState shows the indicator. Every other state renders the button,
        // gated by the map-wide isActionEnabled() check.
        when (friendsByKey.statusFor(PlayerKey.DECLINE_INVITE)) {
            // Indicator shown in place of the button
            LoadingStates.IDLE, is SuccessState -> {
                // The indicator is 32 dp square and clipped to a circle; the last 6 dp padding
                // insets its content, leaving 20 dp (32 minus 2 × 6) for the 2 dp stroke.
                ButtonComposables.Standard(
                    modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 12.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(color = TokenColors.resolveComposeColor(Token.Color.IndicatorBackground.token))
                        .padding(6.dp),
                    style = ButtonStyle.Standard,
                    strokeWidth = 2.dp
                )
            }
            else ->
            renderButton(
                size = ButtonSize.Small,
                type = ButtonType.Secondary,
                icon = HawkinsIcon.Decline,
                label = null,
                contentDescription = "Decline invite",
                enabled = friendsByKey.isActionEnabled(),
                onClick = {
                    onDeclineInviteClick(
                        clEventHandler = clEventHandler,
                        socialPlayer = socialPlayer,
                        parentView = parentView,
                        uiEventHandler = uiEventHandler,
                        declineInviteClicked = declineInviteClicked
                    )
                },
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .padding(vertical = 12.dp),
            )
        }

        // Mirrors the decline branch but reads the ACCEPT_INVITE status. As the last item in the
        // row it uses 12 dp end padding, where decline uses 6 dp on both sides. Both buttons take
        // enabled from the same map-wide call, so they are always enabled or disabled together.
        when (friendsByKey.statusFor(PlayerKey.ACCEPT_INVITE)) {
            // Indicator shown in place of the button
            LoadingStates.IDLE, is SuccessState -> {
                ButtonComposables.Standard(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(color = TokenColors.resolveComposeColor(Token.Color.IndicatorBackground.token))
                        .padding(6.dp),
                    style = ButtonStyle.Standard,
                    strokeWidth = 2.dp
                )
            }
            else ->
            renderButton(
                size = ButtonSize.Small,
                type = ButtonType.Secondary,
                icon = HawkinsIcon.Accept,
                label = null,
                contentDescription = "Accept invite",
                enabled = friendsByKey.isActionEnabled(),
                onClick = {
                    onAcceptInviteClick(
                        clEventHandler = clEventHandler,
                        socialPlayer = socialPlayer,
                        parentView = parentView,
                        uiEventHandler = uiEventHandler,
                        acceptInviteClicked = acceptInviteClicked
                    )
                },
                modifier = Modifier
                    .padding(start = 6.dp)
                    .padding(vertical = 12.dp)
                    .padding(end = 12.dp),
            )
        }
    }
}

/**
 * Sends only the player id; unlike the invite handlers it logs no ClEvent2 and sets no flag.
 */
private fun onRowClick(
    uiEventHandler: UiEventHandler,
    socialPlayer: SocialPlayer
) {
    uiEventHandler.onUiEvent(
        OnPlayerRowClick(
            playerId = socialPlayer.playerId
        )
    )
}

private fun onDeclineInviteClick(
    clEventHandler: ClEventHandler,
    socialPlayer: SocialPlayer,
    parentView: AppView,
    uiEventHandler: UiEventHandler,
    declineInviteClicked: MutableState<Boolean>
) {
    // Set first so the decline LaunchedEffect is re-keyed on the next composition. On a repeat tap
    // the value is already true, so this write does not restart the effect.
    declineInviteClicked.value = true
    // Logs the tap with the player as component, DECLINE_INVITE as logging data and the decline
    // icon as target view, under the caller's parentView.
    clEventHandler.onClEvent(
        ClEvent2(
            cmp = socialPlayer,
            clientLoggingData = PlayerKey.DECLINE_INVITE,
            view = parentView,
            targetView = AppView.declineFriendIconButton
        )
    )
    // byPassSuccessState is always true when sent from this button.
    uiEventHandler.onUiEvent(
        OnIncomingInviteDeclineClick(
            playerId = socialPlayer.playerId,
            byPassSuccessState = true
        )
    )
}

private fun onAcceptInviteClick(
    clEventHandler: ClEventHandler,
    socialPlayer: SocialPlayer,
    parentView: AppView,
    uiEventHandler: UiEventHandler,
    acceptInviteClicked: MutableState<Boolean>
) {
    // Same order as decline: raise the flag, then log, then send the UI event.
    acceptInviteClicked.value = true
    clEventHandler.onClEvent(
        ClEvent2(
            cmp = socialPlayer,
            clientLoggingData = PlayerKey.ACCEPT_INVITE,
            view = parentView,
            targetView = AppView.acceptFriendIconButton
        )
    )
    uiEventHandler.onUiEvent(
        OnIncomingInviteAcceptClick(
            playerId = socialPlayer.playerId,
            byPassSuccessState = true
        )
    )
}
