/*
 * Builds the body of the player-selection sheet from held state and handlers, and leaves the
 * layout to SocialPlayerPanel. Because playersStates is read inside the composable, the panel
 * stays in step with the current per-player loading map. When the panel asks to hide, the request
 * goes to BottomSheetContent2.hideThen with the sheet state and scope. The callback then wraps the
 * deeplink flag and the optional event in a PlayerSelectionUiEvent for uiEventHandler.
 */
package social.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.bottomsheet.SocialPlayerPanel
import app.social.db.PlayerKey
import loading.LoadingResult
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope
import social.events.PlayerSelectionUiEvent

class SocialPlayerContent(
    private val playersStates: State<ImmutableMap<PlayerKey, LoadingResult>?>,
    private val selectedPlayer: LoadingResult,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView,
    private val sheetState: SheetState,
    private val coroutineScope: CoroutineScope,
) {
    /** The content in the sheet's column [columnScope]. */
    @Composable
    @JvmName("contentIn")
    fun Content(columnScope: ColumnScope) = with(columnScope) { Content() }

    @Composable
    fun ColumnScope.Content() {
        // Reading the State's value here subscribes this composable, so a new loading map triggers
        // recomposition.
        val states = playersStates.value
        SocialPlayerPanel.Content(
            selectedPlayer = selectedPlayer,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            appView = appView,
            states = states,
            modifier = Modifier,
            onHide = { fromDeeplink: Boolean, event: UiEvent? ->
                hideThenEmit(sheetState, coroutineScope, uiEventHandler, fromDeeplink, event)
            },
        )
    }

    private fun hideThenEmit(
        sheetState: SheetState,
        coroutineScope: CoroutineScope,
        uiEventHandler: UiEventHandler,
        fromDeeplink: Boolean,
        event: UiEvent?,
    ) {
        BottomSheetContent2.hideThen(sheetState, coroutineScope) {
            emitUiEvent(uiEventHandler, fromDeeplink, event)
        }
    }

    private fun emitUiEvent(uiEventHandler: UiEventHandler, fromDeeplink: Boolean, event: UiEvent?) {
        uiEventHandler.onUiEvent(PlayerSelectionUiEvent(fromDeeplink, event))
    }
}
