/*
 * Holds a fetched page with its parsed sections, and grows by appending later pages. append keeps
 * the existing sections and adds the next page's, and the next page becomes what data() returns.
 */
package com.netflix.depp.impl.pinot.model

import app.graphql.adapters2.PageFragment

sealed class ServerElementPageData : PageElement {

    /** A page and its sections in order; sections of later pages are appended. */
    class PageData(
        val page: PageFragment,
        val sections: List<ServerElementSectionData> = sectionsOf(page),
    ) : ServerElementPageData() {
        override fun data(): Any = page

        /** The page's sections, as the discovery screens name them. */
        val elements: List<ServerElementSectionData> get() = sections

        /** This page followed by the sections of the next page, with the next page's paging. */
        fun append(next: PageFragment): PageData = PageData(next, sections + sectionsOf(next))
    }

    companion object {
        /**
         * Edges whose node or section data is null are dropped, and a page with null sections
         * gives an empty list. Every remaining section is kept, because
         * ServerElementSectionData.of never returns null.
         */
        fun sectionsOf(page: PageFragment): List<ServerElementSectionData> =
            page.sections?.edges.orEmpty().mapNotNull { edge ->
                edge.pinotSectionEdge.node?.pinotSectionData?.let(ServerElementSectionData::of)
            }
    }
}
