/*
 * Hosts the social player sheets and the error dialog for SocialListDialogViewModel. Player state,
 * the primary and secondary player views, the pending operations and the error state are collected
 * with the lifecycle. The sheets receive these values along with both handlers and one
 * composition-bound coroutine scope. The error dialog sits outside the Box, and closing it sends
 * an event carrying the current retry action.
 */
package app.browse.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.social2.ErrorDialogState
import app.social2.SocialListDialogViewModel
import app.ui.friendstatus.errorDialog
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.asStateFlow
import social.player.SocialPlayerLoadingSheet.SocialPlayerLoadingSheet
import social.player.showPairSheet
import social.player.showSocialPlayerLoadingSheet

/**
 * Show the social dialog screen
 */
@Composable
fun SocialScreen(viewModel: SocialListDialogViewModel, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    // Cancelled when SocialScreen leaves the composition, so any work the sheets launch in it is
    // cancelled then too.
    val coroutineScope = rememberCoroutineScope()
    val uiEventHandler = viewModel.getEventHandler()
    val uiEvents = viewModel.eventHandler.value
    val appView = viewModel.appView
    val playerState by viewModel.playerState.asStateFlow().collectAsStateWithLifecycle()
    val primaryPlayerView by viewModel.primaryPlayerView.asStateFlow().collectAsStateWithLifecycle()
    val secondaryPlayerView by viewModel.secondaryPlayerView.asStateFlow().collectAsStateWithLifecycle()
    // Kept as a State rather than a delegated value, so closeErrorDialog reads the onRetry present
    // when OK is tapped, not one captured earlier.
    val showError = viewModel.errorState.asStateFlow().collectAsStateWithLifecycle()
    val bpsOperations by viewModel.pendingOperations.asStateFlow().collectAsStateWithLifecycle()

    // All three sheets are called on every recomposition, in this order: loading, primary pair
    // (block confirmation), secondary pair (report).
    Box(modifier = modifier) {
        showSocialPlayerLoadingSheet(
            playerState,
            uiEventHandler,
            uiEvents,
            appView,
            bpsOperations,
            coroutineScope,
        )
        // Receives the primary view through withView(); the secondary view goes the same way to
        // showPairSheet below.
        SocialPlayerLoadingSheet(
            primaryPlayerView.withView(),
            uiEventHandler,
            uiEvents,
            bpsOperations,
            coroutineScope
        )
        showPairSheet(
            secondaryPlayerView.withView(),
            uiEventHandler,
            uiEvents,
            bpsOperations,
            coroutineScope
        )
    }

    // Show the error dialog when the error state asks for it
    if (showError.value.show) {
        val ed = showError.value.errorCode
        // The dialog reuses the screen's modifier with its own test tag, separately from the Box.
        errorDialog(onOkClicked = { closeErrorDialog(uiEventHandler, showError) },
            modifier = modifier.withTestTag("test_tag_in_game_error_dialog"), errorCode = ed)
    }
}

/**
 * Close the error dialog
 */
private fun closeErrorDialog(uiEventHandler: UiEventHandler, showError: State<ErrorDialogState>) {
    uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.value.onRetry))
}
