/*
 * Draws one section's header row inside a lazy list and animates its placement. For collapsible
 * sections it passes a click handler that reports the section's key to onSectionToggle.
 */
package ui.socialplayers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class SectionHeaderItem(
    private val sectionData: BrowseRow,
    private val onSectionToggle: ((SectionKey) -> Unit)?,
    private val modifier: Modifier,
    private val title: String,
    private val isExpanded: Boolean
) {
    /**
     * Does nothing when no toggle callback was supplied.
     */
    private fun notifySectionToggle(onSectionToggle: ((SectionKey) -> Unit)?, sectionData: BrowseRow) {
        onSectionToggle?.invoke(sectionData.key)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun sectionHeader(item: androidx.compose.foundation.lazy.LazyItemScope): Unit {
        // Static sections cannot be collapsed, so their header gets no click handler
        val onToggleClick = if (sectionData.isStatic) {
            null
        } else {
            // Keyed on the callback and the section, so the same lambda survives recomposition
            // until either one changes.
            remember(onSectionToggle, sectionData) {
                {
                    notifySectionToggle(onSectionToggle, sectionData)
                }
            }
        }

        // animateItem is only reachable from LazyItemScope. Both fade specs are null, so only
        // placement changes are animated.
        val contentModifier = with(item) { modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
        FriendsScreenComponent.SectionHeader(
            text = title,
            modifier = contentModifier,
            onClick = onToggleClick,
            actionExpansion = isExpanded
        )
        return
    }
}
