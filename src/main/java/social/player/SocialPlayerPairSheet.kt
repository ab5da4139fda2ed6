/*
 * Shows a bottom sheet for a player reported from a given parent view, using the report-player
 * content as its body. The pair carries the parent AppView and the player's LoadingResult; an idle
 * result shows nothing, and otherwise the sheet opens even though the player is only known once
 * the result succeeds. That player's action-state map is looked up by playerId and wrapped with
 * rememberUpdatedState, so the sheet state and SheetContentLambda follow later updates. Dismissing
 * the sheet logs a block event when a player is known and always reports a confirmed dismissal.
 */
package social.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.social.db.PlayerKey
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.events.OnReportConfirmationBottomSheetDismiss
import social.events.PlayerBlockClEvent
import app.social.model.SocialPlayer
import loading.SuccessState
import loading.IdleState
import loading.LoadingResult

@Composable
internal fun showPairSheet(
    socialPlayerLoadingResultPair: Pair<AppView, LoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    playersActionLoadingStates: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    val (parentView, socialPlayerLoadingResult) = socialPlayerLoadingResultPair
    if (socialPlayerLoadingResult is IdleState) return
    // Any non-success result, such as one still loading, yields a null player, so playersState
    // holds null and the dismiss logs no CL event.
    val socialPlayer = (socialPlayerLoadingResult as? SuccessState)?.data as SocialPlayer?
    val playersState = rememberUpdatedState(
        socialPlayer?.playerId?.let { pid ->
            playersActionLoadingStates[pid]
        }
    )
    val sheetState = rememberBottomSheetState(playersState)
    BottomSheet(
        onDismiss = {
            sendPairPlayerAction(
                socialPlayer,
                uiEventHandler,
                clEventHandler,
                parentView
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        playersState = playersState.value,
        content = {
            SheetContentLambda(
                playersState,
                socialPlayerLoadingResultPair,
                uiEventHandler,
                clEventHandler,
                sheetState,
                coroutineScope
            ).SheetContent(this)
        }
    )
}

private fun sendPairPlayerAction(
    socialPlayer: SocialPlayer?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView
) {
    // The CL event always names the report-player view as its target, whatever the player's
    // connection state.
    socialPlayer?.let { player ->
        clEventHandler.onClEvent(
            PlayerBlockClEvent(
                player,
                parentView,
                AppView.reportPlayer
            )
        )
    }
    // This is sent even when the player is null, with isActionTaken fixed to true.
    uiEventHandler.onUiEvent(
        OnReportConfirmationBottomSheetDismiss(true)
    )
}
