/*
 * Renders a compact TitledTopAppBar titled Friends with an EmptyUiEventHandler, and takes no
 * parameters.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler

object FriendsTitleContent {

    @Composable
    fun Content() {
        TitledTopAppBar(
            title = "Friends",
            uiEventHandler = EmptyUiEventHandler(),
            isCompact = true
        )
    }
}
