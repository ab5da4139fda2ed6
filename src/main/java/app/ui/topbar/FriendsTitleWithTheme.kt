/*
 * Renders the same compact Friends TitledTopAppBar as FriendsTitleContent, except that its Content
 * takes a Theme parameter.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler

object FriendsTitleWithTheme {

    @Composable
    fun Content(theme: Theme) {
        TitledTopAppBar(
            title = "Friends",
            uiEventHandler = EmptyUiEventHandler(),
            isCompact = true
        )
    }
}
