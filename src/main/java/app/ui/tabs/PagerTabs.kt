/*
 * Binds a row of text tabs to a pager, so the selection follows the pager and a tap on a tab
 * drives it.
 */
package app.ui.tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.text.RenderThemedText
import kotlinx.coroutines.launch
import typography.TextStyles

/** One tab per title over a pager: the pager's page is the selected tab, and a tap scrolls to its page. */
@Composable
fun PagerTabs(pagerState: PagerState, tabs: List<String>, modifier: Modifier = Modifier) {
    // The scope is tied to this composition, so a scroll still animating is cancelled when the
    // tabs leave it. animateScrollToPage suspends, so it must run in this scope.
    val scope = rememberCoroutineScope()
    // Selection is read from currentPage rather than stored, so swiping the pager moves the
    // highlight as well.
    TabRow(selectedTabIndex = pagerState.currentPage, modifier = modifier, containerColor = Color.Transparent) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { RenderThemedText(text = title, style = TextStyles.Label) },
            )
        }
    }
}
