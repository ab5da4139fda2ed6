/*
 * Shows the social-player bottom sheet for one player's LoadingResult, built like the report
 * variant but with SocialPlayerContent as its body. An idle result renders nothing; any other
 * result opens the sheet, with the player taken only from a SuccessState. The player's entry in
 * playersActionLoadingStates, found by playerId, is wrapped in rememberUpdatedState and shared by
 * the sheet state, BottomSheet and the content. Dismissal logs a block event when a player is
 * known, then sends a player-selection UI event.
 */
package social.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.social.db.PlayerKey
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.events.PlayerBlockClEvent
import social.events.PlayerSelectionUiEvent
import app.social.view.toAppView
import app.social.model.SocialPlayer
import loading.SuccessState
import loading.IdleState
import loading.LoadingResult

@Composable
internal fun showSocialPlayerLoadingSheet(
    socialPlayerLoadingResult: LoadingResult,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    if (socialPlayerLoadingResult is IdleState) return
    // If the success data is not a SocialPlayer, this cast throws ClassCastException; a null
    // player leaves playersState holding null.
    val socialPlayer = (socialPlayerLoadingResult as? SuccessState)?.data as SocialPlayer?
    val playersState = rememberUpdatedState(
        socialPlayer?.playerId?.let { pid ->
            playersActionLoadingStates[pid]
        }
    )
    val sheetState = rememberBottomSheetState(playersState)
    BottomSheet(
        onDismiss = { sendPlayerAction(socialPlayer, uiEventHandler, clEventHandler, parentView) },
        modifier = modifier,
        sheetState = sheetState,
        playersState = playersState.value,
        content = {
            SocialPlayerContent(
                playersState,
                socialPlayerLoadingResult,
                uiEventHandler,
                clEventHandler,
                parentView,
                sheetState,
                coroutineScope
            ).Content(this)
        }
    )
}

private fun sendPlayerAction(
    socialPlayer: SocialPlayer?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView
) {
    // The event's target view comes from the player's own connection state, unlike the pair sheet,
    // which always uses the report-player view.
    socialPlayer?.let { player ->
        clEventHandler.onClEvent(PlayerBlockClEvent(player, parentView, player.connectionState.toAppView()))
    }
    uiEventHandler.onUiEvent(PlayerSelectionUiEvent(true))
}
