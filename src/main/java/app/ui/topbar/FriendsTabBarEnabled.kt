package app.ui.topbar

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler

object FriendsTabBarEnabled {

    @Composable
    fun Content(theme: Theme) {
        // This is the enabled variant. Item selections are still discarded by ignoreIndex, and
        // theme is unused.
        TitledTopAppBarWithNav(
            enabled = true,
            uiEventHandler = EmptyUiEventHandler(),
            title = "Friends",
            onItemSelected = ::ignoreIndex,
        )
    }

    private fun ignoreIndex(index: Int) {
        // no-op
    }
}
