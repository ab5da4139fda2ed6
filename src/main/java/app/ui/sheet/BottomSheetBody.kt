/*
 * Fills a bottom sheet's body while it loads by handing its constraints scope to
 * LoadingIndicators.loadingIndicator.
 */
package app.ui.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import social.player.LoadingIndicators

/** A sheet's body while its content loads: the centred spinner. */
object BottomSheetBody {
    @Composable
    fun content(scope: BoxWithConstraintsScope) {
        LoadingIndicators.loadingIndicator(scope)
    }
}
