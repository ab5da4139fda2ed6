/*
 * PlayerEntryAdapter nests such a value through its buildHeaderData; getCachedBytes returns the
 * value's encoded bytes.
 */
package app.encoding

import com.netflix.msl.io.MslEncoderException

/** A value that writes itself as header data. */
interface HeaderEncodable {
    @Throws(MslEncoderException::class)
    fun getCachedBytes(encoder: PlayerEntryAdapter, ctx: ContentUnlock): ByteArray

    @Throws(MslEncoderException::class)
    fun buildHeaderData(encoder: PlayerEntryAdapter, ctx: ContentUnlock): PlayerEntry
}
