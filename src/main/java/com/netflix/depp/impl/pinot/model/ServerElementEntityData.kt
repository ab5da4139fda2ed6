/*
 * Wraps one entity's treatments together with its section and row. The companion picks the
 * subclass by which treatment is present, and data() hands back the raw treatments. Sections build
 * these for their items.
 */
package com.netflix.depp.impl.pinot.model

import app.graphql.adapters2.EntityTreatments

/** An entity of a section, at index row, by the treatment it is drawn with. */
sealed class ServerElementEntityData(
    val payload: EntityTreatments,
    val section: ServerElementSectionData,
    val row: Int,
) : pinot.element.ElementPayload {
    override fun data(): Any = payload

    class AppIcon(payload: EntityTreatments, section: ServerElementSectionData, row: Int) :
        ServerElementEntityData(payload, section, row)

    class BoxShot(payload: EntityTreatments, section: ServerElementSectionData, row: Int) :
        ServerElementEntityData(payload, section, row)

    class StandardBoxShot(payload: EntityTreatments, section: ServerElementSectionData, row: Int) :
        ServerElementEntityData(payload, section, row)

    companion object {
        /** The entity for the treatment set, null for treatments no renderer draws. */
        fun of(payload: EntityTreatments, section: ServerElementSectionData, row: Int): ServerElementEntityData? = when {
            // The checks run in this order, so treatments that have both appIcon and boxShot
            // become AppIcon. Treatments with none of the three give null, which callers drop with
            // mapNotNull.
            payload.appIcon != null -> AppIcon(payload, section, row)
            payload.boxShot != null -> BoxShot(payload, section, row)
            payload.standardBoxShot != null -> StandardBoxShot(payload, section, row)
            else -> null
        }
    }
}
