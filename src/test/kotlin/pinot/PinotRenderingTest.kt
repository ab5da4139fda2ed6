/*
 * Builds server page data by hand and checks the Pinot rendering path. Each server section becomes
 * the section type that matches the one slot it fills. RendererLookupImpl hands sections, entities
 * and pages to their renderers. PageDataRenderer reports a paging outcome while a counting scope
 * records how many list items it adds. Events reach the handlers a RendererContext is built with.
 */
package pinot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphql.adapters2.*
import app.pages.PageDataRenderer
import app.section.SectionRouter
import com.netflix.depp.api.RendererContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData.PageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pinot.element.EmptyRenderResult
import pinot.element.RenderOutcome
import pinot.render.ListSectionRenderer
import pinot.render.RendererLookupImpl
import ui.pinot.PinotEntityRenderer

class PinotRenderingTest {
    /**
     * One app-icon entity, with all its data fields null, shared by every connection and
     * single-entity section built below.
     */
    private val icon = EntityTreatments("PinotAppIconEntityTreatment", AppIconData(null, null, null), null, null, null)
    /**
     * A single edge holding the icon entity; the second page-info argument is the more flag that
     * the paging test turns on.
     */
    private fun connection(more: Boolean) =
        ContentPayload(1, listOf(CursorEdge("e0", UIEntityNode("PinotAppIconEntityTreatment", icon))), FullPageInfo("e0", more, false))

    /**
     * Each flag fills one slot of the section. With no flag set, the section carries no entities,
     * which the routing test expects to come out as SectionKey.
     */
    private fun section(
        carousel: Boolean = false, gallery: Boolean = false, list: Boolean = false, single: Boolean = false, more: Boolean = false,
    ) = PinotSectionData(
        "PinotSection", "s", "s", null, null, null, null, null,
        if (single) EntityData(Entity("PinotAppIconEntityTreatment", icon)) else null,
        if (carousel) CarouselSection(Entities2("PinotEntityConnection", connection(more))) else null,
        if (gallery) ElementConfig(ElementConfigHolder("PinotEntityConnection", connection(more))) else null,
        if (list) Info(Entities("PinotEntityConnection", connection(more))) else null,
    )

    /**
     * The section count always matches the sections passed in, and the page info carries the
     * page-level more flag.
     */
    private fun page(more: Boolean, vararg sections: PinotSectionData) = PageData(PageFragment("PinotDefaultGamesSdkPage",
        SectionConnection(sections.size, sections.map { SectionEdge("PinotSectionEdge", Edge2("c", Node("PinotSection", it))) },
            PageInfo2(null, "next", more, false)), Section(null, "p", null, null, null, null)))

    /** A list scope that only counts the items added. */
    private class CountingScope : LazyListScope {
        var count = 0
        override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { count++ }
        // A batch adds its whole size, so a row of several items counts as several.
        override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) { this.count += count }
        @Suppress("OVERRIDE_DEPRECATION")
        override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) { count++ }
    }

    // Each kind of section the server sends becomes its own section type; the lookup routes
    // sections, entities and pages to their renderers.
    @Test
    fun sectionsAreRoutedByType() {
        // There are five sections, one per slot plus an empty one, in the same order as the
        // expected names.
        val types = page(false, section(carousel = true), section(gallery = true), section(list = true), section(single = true), section())
            .sections.map { it::class.simpleName }
        assertEquals(listOf("HeaderedSectionData", "SectionElement", "SectionEntryData", "SingleItemSectionData", "SectionKey"), types)
        val lookup = RendererLookupImpl()
        // of turns the raw carousel section into the row the lookup resolves; its single item is
        // the app icon checked below.
        val row = ServerElementSectionData.of(section(carousel = true))
        // The Nothing type arguments are enough because only the renderer's class is checked.
        assertTrue(lookup.resolveRenderer<Nothing, Nothing>(row) is SectionRouter)
        assertTrue(lookup.resolveRenderer<Nothing, Nothing>(row.items.single() as ServerElementEntityData.AppIcon) is PinotEntityRenderer)
        assertTrue(lookup.resolveRenderer<Nothing, Nothing>(page(false)) is PageDataRenderer)
    }

    // A page with a further page asks for a loading item (Stop) unless a page is already loading;
    // a paged gallery stops the sections after it.
    @Test
    fun pagingStopsAtTheFirstSectionWithMore() {
        val renderer = ListSectionRenderer(RendererLookupImpl())
        // Each call renders into a fresh counting scope and returns the outcome paired with the
        // number of items added. The context's first argument says whether a page is already
        // loading.
        fun render(page: PageData, paging: Boolean) =
            CountingScope().let { PageDataRenderer().resolveState(renderer, RendererContext(paging, {}, {}), page, it, Modifier) to it.count }
        // With page-level more set and nothing loading, the renderer asks for the loading item.
        // The same page while loading gives Empty instead.
        assertEquals(RenderOutcome.Stop, render(page(true, section(carousel = true)), false).first)
        assertEquals(EmptyRenderResult.Empty, render(page(true, section(carousel = true)), true).first)
        // gallery: a header item and one row; with more to come nothing is added after it
        assertEquals(RenderOutcome.HasMore to 2, render(page(false, section(gallery = true, more = true), section(carousel = true)), false))
        // Without more, the gallery's header and row plus the carousel's one item give 3.
        assertEquals(EmptyRenderResult to 3, render(page(false, section(gallery = true), section(carousel = true)), false))
    }

    // Clicks go to the action handler, impressions and list ends to the display handler.
    @Test
    fun eventsReachTheirHandler() {
        val seen = mutableListOf<String>()
        // The second lambda receives actions and the third receives display events; each records
        // the event's type name.
        val context = RendererContext(false, { seen += "action:${it.type}" }, { seen += "display:${it.type}" })
        val entity = ServerElementSectionData.of(section(carousel = true)).items.single()
        context.onEvent(UiEvent(entity, UiEvent.ActionType.Click))
        context.onEvent(UiEvent(entity, UiEvent.DisplayType.ScrollToEnd))
        // There is one entry per call, in call order, so neither event reached both handlers.
        assertEquals(listOf("action:Click", "display:ScrollToEnd"), seen)
    }
}
