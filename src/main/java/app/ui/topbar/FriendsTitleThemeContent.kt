/*
 * Renders AnimatedSurface in its scrolled state with an empty app bar slot, and drops every height
 * change reported through ignoreIndex.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme

object FriendsTitleThemeContent {

    @Composable
    fun Content(theme: Theme) {
        AnimatedSurface(
            isScrolled = true,
            onHeightChanged = ::ignoreIndex,
            appBar = {}
        )
    }

    private fun ignoreIndex(index: Int) {
        // no-op
    }
}
