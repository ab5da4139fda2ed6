/*
 * Renders TitledTopAppBarWithNav titled Friends with the top bar shown. The measured app bar
 * height goes to ignoreIndex, which discards it, and UI events go to an EmptyUiEventHandler.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler

object FriendsTabBarEnabled {

    @Composable
    fun Content(theme: Theme) {
        TitledTopAppBarWithNav(
            showTopBar = true,
            uiHandler = EmptyUiEventHandler(),
            overlayTitle = "Friends",
            onAppBarHeightMeasured = ::ignoreIndex,
        )
    }

    private fun ignoreIndex(index: Int) {
        // no-op
    }
}
