/*
 * Wraps one section's data, and the companion picks the subclass by which section kind the server
 * filled in. Each subclass names the connection its entities come from. The base items turns that
 * connection's edges into entities once, lazily, giving each a row and dropping treatments no
 * renderer draws.
 */
package com.netflix.depp.impl.pinot.model

import app.graphql.adapters2.ContentPayload
import app.graphql.adapters2.PinotSectionData

/** A section of a page, by the kind of section the server sent. */
sealed class ServerElementSectionData(val data: PinotSectionData) : pinot.element.ElementPayload {
    val id: String get() = data.id

    /** The connection the section's entities come from, null for sections without one. */
    abstract val connection: ContentPayload?

    open val items: List<ServerElementEntityData> by lazy {
        // Edges without a node or UI entity are removed before rows are numbered, but unsupported
        // treatments are removed after. Rows can therefore skip: entities [app icon, unsupported,
        // box shot] give rows 0 and 2.
        connection?.edges.orEmpty().mapNotNull { it.node?.pinotUIEntity }
            .mapIndexedNotNull { row, treatments -> ServerElementEntityData.of(treatments, this, row) }
    }

    override fun data(): Any = data

    /** A row that scrolls sideways. */
    sealed interface RowSection : pinot.element.ElementPayload {
        val data: PinotSectionData
        val items: List<ServerElementEntityData>
    }

    /** Carousel: a titled row. */
    class HeaderedSectionData(data: PinotSectionData) : ServerElementSectionData(data), RowSection {
        /**
         * Carousels are the only RowSection, and the only kind GameSection.of accepts.
         */
        override val connection get() = data.pinotCarouselSection?.entities?.pinotEntityConnection
    }

    /** Gallery: a grid of entities. */
    class SectionElement(data: PinotSectionData) : ServerElementSectionData(data) {
        override val connection get() = data.pinotGallerySection?.entities?.contentPayload
    }

    /** List: entities one under another. */
    class SectionEntryData(data: PinotSectionData) : ServerElementSectionData(data) {
        override val connection get() = data.pinotListSection?.entities?.pinotEntityConnection
    }

    /** A section showing one entity. */
    class SingleItemSectionData(data: PinotSectionData) : ServerElementSectionData(data) {
        override val connection: ContentPayload? get() = null
        /**
         * The one entity always gets row 0. A missing entity or an unsupported treatment leaves
         * the list empty.
         */
        override val items: List<ServerElementEntityData> by lazy {
            listOfNotNull(data.pinotSingleItemSection?.entity?.entityTreatments)
                .mapNotNull { ServerElementEntityData.of(it, this, 0) }
        }
    }

    /** Any other section (no items). */
    class SectionKey(data: PinotSectionData) : ServerElementSectionData(data) {
        override val connection: ContentPayload? get() = null
    }

    companion object {
        /**
         * The first kind present wins, so data that fills several kinds becomes the earliest in
         * this order. Data that fills none becomes SectionKey, so the result is never null.
         */
        fun of(data: PinotSectionData): ServerElementSectionData = when {
            data.pinotCarouselSection != null -> HeaderedSectionData(data)
            data.pinotGallerySection != null -> SectionElement(data)
            data.pinotListSection != null -> SectionEntryData(data)
            data.pinotSingleItemSection != null -> SingleItemSectionData(data)
            else -> SectionKey(data)
        }
    }
}

