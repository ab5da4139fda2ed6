/*
 * Emits the fixed-height Spacer drawn before each section's rows. Its height depends only on the
 * section's index among the listed sections, so it never changes with the section's content.
 */
package ui.socialplayers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SectionSpacerItem(private val sectionIndex: Int) {
    @Composable
    fun composeSpacer(item: LazyItemScope) {
        // The first section gets no gap above it
        val height = if (this.sectionIndex == 0) {
            0.dp
        } else {
            20.dp
        }
        Spacer(Modifier.height(height))
    }
}
