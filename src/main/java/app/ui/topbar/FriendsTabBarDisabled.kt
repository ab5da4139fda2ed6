/*
 * Renders TitledTopAppBarWithNav titled Friends with the top bar hidden. The measured app bar
 * height goes to ignoreIndex, which discards it, and UI events go to an EmptyUiEventHandler.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler

object FriendsTabBarDisabled {

    @Composable
    fun Content(theme: Theme) {
        TitledTopAppBarWithNav(
            showTopBar = false,
            uiHandler = EmptyUiEventHandler(),
            overlayTitle = "Friends",
            onAppBarHeightMeasured = ::ignoreIndex,
        )
    }

    private fun ignoreIndex(index: Int) {
        // no-op
    }
}
