/*
 * Turns the player sheet's loading result into its body: socialPlayerLoadingContent decides what
 * non-success states show, and its successContent lambda casts the loaded data to SocialPlayer and
 * hands it to a SocialPlayerSheetContent holder inside a full-width BoxWithConstraints. The
 * SocialPlayerPanel extension is the already loaded path and builds a RelationshipSheetContent
 * holder instead. In both, run makes the holder the receiver of its content call, so the holder's
 * arguments are fixed before anything is drawn.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import loading.LoadingResult

/**
 * The player card sheet's body: a spinner while the player loads, then the player's card with the
 * relationship dropdown.
 */
object SocialPlayerPanel {
    @Composable
    fun Content(
        selectedPlayer: LoadingResult,
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        appView: AppView,
        states: ImmutableMap<PlayerKey, LoadingResult>?,
        modifier: Modifier = Modifier,
        onHide: (Boolean, UiEvent?) -> Unit,
    ) {
        socialPlayerLoadingContent(
            socialPlayerLoadingResult = selectedPlayer,
            modifier = modifier,
            successContent = { state ->
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    // A null states map becomes an empty persistent map, so the sheet always gets
                    // a map; a success whose data is not a SocialPlayer fails the cast with
                    // ClassCastException.
                    SocialPlayerSheetContent(states ?: persistentMapOf(), uiEventHandler, clEventHandler, appView, onHide)
                        .run { BottomSheetContent(state.data as SocialPlayer) }
                }
            },
        )
    }
}

/** The loaded player's card and relationship dropdown, its actions reading [actionStates]. */
@Composable
fun BoxWithConstraintsScope.SocialPlayerPanel(
    socialPlayer: SocialPlayer,
    actionStates: ImmutableMap<PlayerKey, LoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    onEvent: (Boolean, UiEvent?) -> Unit,
) {
    RelationshipSheetContent(socialPlayer, parentView, actionStates, uiEventHandler, clEventHandler, onEvent)
        .run { Content() }
}
