/*
 * Renders the report-player sheet body from state captured when the sheet is built, and turns its
 * dismiss request into a UI event. SheetContent lays ReportPlayerSheet out between the status and
 * navigation bars. When the sheet asks to close, it hides the sheet state in the given coroutine
 * scope. From the block passed to that hide call, it sends OnReportConfirmationBottomSheetDismiss
 * with the action flag and the chosen report action.
 */
package social.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.bottomsheet.ReportPlayerSheet
import app.social.db.PlayerKey
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope
import social.events.OnReportConfirmationBottomSheetDismiss
import social.events.SheetEvent
import loading.LoadingResult

/**
 * playersState is kept as a State rather than a plain value, so each recomposition reads the
 * latest per-player action map.
 */
internal class SheetContentLambda(
    private val playersState: State<ImmutableMap<PlayerKey, LoadingResult>?>,
    private val socialPlayerPair: Pair<AppView, LoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val sheetState: SheetState,
    private val coroutineScope: CoroutineScope
) {

    @Composable
    fun SheetContent(columnScope: ColumnScope) {
        val modifier = Modifier
        val modifier2 =
            modifier.statusBarsPadding()
                .navigationBarsPadding()
        // A null players map is replaced by an empty persistent map, so ReportPlayerSheet always
        // receives a map even before any action state exists for the player.
        ReportPlayerSheet(
            sheetModifier = modifier2,
            clEventHandler = clEventHandler,
            uiEventHandler = uiEventHandler,
            socialPlayerLoadingResultPair = socialPlayerPair,
            onDismissRequest = { isActionTaken, reportAction ->
                sheetState.hideSheet(coroutineScope) {
                    // The nullable cast lets null and SheetEvent values through, but any other
                    // non-null report action would throw ClassCastException here.
                    this@SheetContentLambda.sendSheetSelection(
                        uiEventHandler,
                        isActionTaken,
                        reportAction as SheetEvent?
                    )
                }
            },
            playerActionStates = playersState.value ?: persistentMapOf()
        )
    }

    /**
     * Wraps the dismiss outcome in a single UI event so the handler learns both whether an action
     * was taken and which one.
     */
    private fun sendSheetSelection(
        uiEventHandler: UiEventHandler,
        isActionTaken: Boolean,
        reportAction: SheetEvent?
    ) {
        uiEventHandler.onUiEvent(
            OnReportConfirmationBottomSheetDismiss(
                isActionTaken,
                reportAction
            )
        )
    }
}
