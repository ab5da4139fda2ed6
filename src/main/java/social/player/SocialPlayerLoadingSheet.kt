/*
 * Shows the block-confirmation bottom sheet for a player, or nothing when the loading result is
 * idle. The player's id selects that player's action loading states from
 * playersActionLoadingStates. That same map drives the sheet state, the idle check in
 * SocialPlayerBottomSheet and BlockConfirmationSheet. A dismiss from outside the sheet, once all
 * states are idle, logs a block event and emits a dismiss event marked true. A dismiss requested
 * from inside the sheet goes through BottomSheetContent2.hideThen and emits
 * OnBlockConfirmationBottomSheetDismiss with the sheet's own flag and event.
 */
package social.player

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.bottomsheet.BlockConfirmationSheet
import app.social.db.PlayerKey
import loading.SuccessState
import loading.IdleState
import loading.LoadingResult
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import app.social.model.SocialPlayer
import social.events.OnBlockConfirmationBottomSheetDismiss
import social.events.PlayerBlockClEvent
import social.events.SheetEvent

object SocialPlayerLoadingSheet {

    @Composable
    fun SocialPlayerLoadingSheet(
        socialPlayerLoadingResultPair: Pair<AppView, LoadingResult>,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        playersActionLoadingStates: ImmutableMap<String, ImmutableMap<PlayerKey, LoadingResult>>,
        coroutineScope: CoroutineScope,
        modifier: Modifier = Modifier,
    ) {
        val view = socialPlayerLoadingResultPair.first
        val loadingResult = socialPlayerLoadingResultPair.second
        // Returns before any state is remembered, so an idle result composes no sheet at all.
        if (loadingResult is IdleState) return

        // Only a SuccessState result carries a player; for any other non-idle result this is null,
        // so no per-player loading states are found and no block event is logged.
        val socialPlayer = (loadingResult as? SuccessState)?.data as SocialPlayer?

        val loadingStates = rememberUpdatedState(
            socialPlayer?.playerId?.let { playersActionLoadingStates[it] },
        )

        // The same sheetState goes to the BottomSheet and to hideThenEmit, so both dismiss paths
        // act on one sheet.
        val sheetState = BottomSheetContent2.rememberSheetState(loadingStates)
        // The lookup yields null when there is no player or no entry for its id, and that null
        // reaches allIdle() unchanged.
        val states = loadingStates.value

        SocialPlayerBottomSheet.BottomSheet(
            loadingStates = states,
            onModelBottomSheetDismiss = {
                onBlockPlayer(socialPlayer, uiEventHandler, clEventHandler, view)
            },
            modifier = modifier,
            sheetState = sheetState,
            sheetContent = {
                BlockConfirmationSheet(
                    modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
                    clEventHandler = clEventHandler,
                    uiEventHandler = uiEventHandler,
                    socialPlayerLoadingResultPair = socialPlayerLoadingResultPair,
                    onDismissRequest = { fromDeeplink, event ->
                        hideThenEmit(sheetState, coroutineScope, uiEventHandler, fromDeeplink, event as SheetEvent?)
                    },
                    playerStatusMap = loadingStates.value,
                )
            },
        )
    }

    private fun hideThenEmit(
        sheetState: SheetState,
        coroutineScope: CoroutineScope,
        uiEventHandler: UiEventHandler,
        fromDeeplink: Boolean,
        event: SheetEvent?,
    ) {
        BottomSheetContent2.hideThen(sheetState, coroutineScope) {
            emitUiEvent(uiEventHandler, fromDeeplink, event)
        }
    }

    private fun emitUiEvent(uiEventHandler: UiEventHandler, fromDeeplink: Boolean, event: SheetEvent?) {
        uiEventHandler.onUiEvent(OnBlockConfirmationBottomSheetDismiss(fromDeeplink, event))
    }

    /**
     * The block event is logged only when a player is known, with the sheet's opening view as its
     * parent. The dismiss UI event is sent in every case, with true in the slot that emitUiEvent
     * fills with fromDeeplink.
     */
    private fun onBlockPlayer(
        socialPlayer: SocialPlayer?,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        parentView: AppView,
    ) {
        socialPlayer?.let {
            val blockEvent = PlayerBlockClEvent(socialPlayer, parentView, AppView.blockPlayer)
            clEventHandler.onClEvent(blockEvent)
        }
        uiEventHandler.onUiEvent(OnBlockConfirmationBottomSheetDismiss(true))
    }
}
