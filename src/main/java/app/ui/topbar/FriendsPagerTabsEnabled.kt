/*
 * Renders PagerTopAppBar with its top bar shown for a two-page Friends pager. It passes an
 * EmptyUiEventHandler and a callback that ignores the measured height.
 */
package app.ui.topbar

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler

object FriendsPagerTabsEnabled {

    @Composable
    fun Content(theme: Theme) {
        // The page-count lambda returns 2, matching the two pagerTitles. The remembered state
        // starts on page 0 with no offset and survives recomposition.
        val pagerState = rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f
        ) { 2 }

        PagerTopAppBar(
            showTopBar = true,
            uiHandler = EmptyUiEventHandler(),
            pagerState = pagerState,
            pagerTitles = listOf("Friends List", "Friends List2"),
            overlayTitleOption = "Friends",
            onAppBarHeightMeasured = ::onPageChanged,
        )
    }

    /**
     * Takes the measured app bar height and does nothing with it.
     */
    private fun onPageChanged(index: Int) {
        // no-op
    }
}
