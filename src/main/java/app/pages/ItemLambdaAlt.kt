/*
 * Renders one held PageElement through an extension on LazyItemScope, casting the shared
 * ElementComposer instance to ElementContentRenderer and passing a plain Modifier.
 */
package app.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.impl.pinot.model.PageElement
import pinot.render.ElementComposer
import pinot.render.ElementContentRenderer

class ItemLambdaAlt(private val content: PageElement) {
    @Composable
    fun LazyItemScope.render() {
        (ElementComposer.getInstance() as ElementContentRenderer).renderElement(content, Modifier)
    }
}
