package app.section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import pinot.render.ElementComposer
import pinot.render.ElementContentRenderer

/**
 * Lazy item that renders a section entry through the shared element composer.
 */
class SectionEntryContent(
    private val sectionEntry: ServerElementSectionData.SectionEntryData,
) {

    /**
     * The cast throws unless ElementComposer.getInstance() is an ElementContentRenderer. A bare
     * Modifier is passed, so no extra layout is applied.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        (ElementComposer.getInstance() as ElementContentRenderer).renderElement(sectionEntry, Modifier)
    }
}
