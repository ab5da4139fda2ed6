/*
 * Lazy-list item content that draws a 110dp-wide placeholder row for each index. Only at index 2
 * does a 20dp spacer follow it, widening the gap after that item.
 */
package app.games.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ItemSpacerContent {

    @Composable
    fun LazyItemScope.itemContent(index: Int) {
        placeholderRow(
            modifier = Modifier.width(110.dp),
        )
        if (index == 2) {
            Spacer(modifier = Modifier.width(20.dp))
        }
    }

}
