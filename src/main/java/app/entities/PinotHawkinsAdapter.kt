/*
 * Pairs a user id with the serial number of one master token, matches a master token by that
 * serial, and puts both values into fresh header data with the labels userid and mtserialnumber.
 */
package app.entities

import app.encoding.ContentUnlock
import app.encoding.HeaderEncodable
import app.encoding.PlayerEntry
import app.encoding.PlayerEntryAdapter

/** A user's token, bound to the master token with the given serial number. */
data class PinotHawkinsAdapter(val userId: String, val masterTokenSerialNumber: Long) : HeaderEncodable {
    fun supports(masterToken: AsyncImageScopeUpdate): Boolean = masterToken.serialNumber == masterTokenSerialNumber

    fun encode(encoder: PlayerEntryAdapter, ctx: ContentUnlock): PlayerEntry = buildHeaderData(encoder, ctx)

    /**
     * Builds new header data on every call and hands it to the encoder with the same context.
     */
    override fun getCachedBytes(encoder: PlayerEntryAdapter, ctx: ContentUnlock): ByteArray =
        encoder.encode(buildHeaderData(encoder, ctx), ctx)

    override fun buildHeaderData(encoder: PlayerEntryAdapter, ctx: ContentUnlock): PlayerEntry =
        encoder.newHeaderData().apply {
            put(userId, "userid")
            put(masterTokenSerialNumber, "mtserialnumber")
        }
}
