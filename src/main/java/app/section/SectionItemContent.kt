/*
 * Holds one section element and, inside a lazy list item, hands it to the shared ElementComposer
 * instance with a plain Modifier.
 */
package app.section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.depp.impl.pinot.model.ServerElementSectionData

import pinot.render.ElementComposer
import pinot.render.ElementContentRenderer

class SectionItemContent(private val section: ServerElementSectionData.SectionElement) {

    @Composable
    fun LazyItemScope.renderSection() {
        (ElementComposer.getInstance() as ElementContentRenderer).renderElement(
            section,
            Modifier
        )
    }
}
