/*
 * Writes a master token as header data under the keys identity and serialnumber; as a data class
 * it compares by both fields, which decides lookups in the BottomSheetActions context map.
 */
package app.entities

import app.encoding.ContentUnlock
import app.encoding.HeaderEncodable
import app.encoding.PlayerEntry
import app.encoding.PlayerEntryAdapter

/** The master token of an entity: its identity and serial number. */
data class AsyncImageScopeUpdate(val identity: String, val serialNumber: Long) : HeaderEncodable {
    fun encode(encoder: PlayerEntryAdapter, ctx: ContentUnlock): PlayerEntry = buildHeaderData(encoder, ctx)

    /**
     * Builds and encodes fresh header data on every call.
     */
    override fun getCachedBytes(encoder: PlayerEntryAdapter, ctx: ContentUnlock): ByteArray =
        encoder.encode(buildHeaderData(encoder, ctx), ctx)

    override fun buildHeaderData(encoder: PlayerEntryAdapter, ctx: ContentUnlock): PlayerEntry =
        encoder.newHeaderData().apply {
            put(identity, "identity")
            put(serialNumber, "serialnumber")
        }
}
