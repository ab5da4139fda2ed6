/*
 * Holds the inputs that stay the same across a sheet: action states, event handlers, the parent
 * view and the onEvent callback. Each call then only needs the player to render SocialPlayerPanel.
 * BottomSheetContent is an extension on BoxWithConstraintsScope, so it must be called from inside
 * such a box, and it passes every stored value through unchanged beside the given player.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap

import app.social.model.SocialPlayer
import app.social.db.PlayerKey
import loading.LoadingResult

class SocialPlayerSheetContent(
    private val actionStates: ImmutableMap<PlayerKey, LoadingResult>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val parentView: AppView,
    private val onEvent: (Boolean, UiEvent?) -> Unit,

) {

    @Composable
    fun BoxWithConstraintsScope.BottomSheetContent(
        socialPlayer: SocialPlayer,
    ) {
        SocialPlayerPanel(
            socialPlayer = socialPlayer,
            actionStates = actionStates,
            uiEventHandler = uiEventHandler,
            clEventHandler = clEventHandler,
            parentView = parentView,
            onEvent = onEvent,
        )
    }
}
