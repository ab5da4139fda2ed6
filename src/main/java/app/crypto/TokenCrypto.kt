/*
 * The session-context contract that LeaderboardAdapter implements; both methods take the encoder
 * and the encoding context and may throw MslCryptoException.
 */
package app.crypto

import app.encoding.ContentUnlock
import app.encoding.PlayerEntryAdapter
import com.netflix.msl.MslCryptoException

/** Protects token data: encrypts it and signs the result. */
interface TokenCrypto {
    @Throws(MslCryptoException::class)
    fun encrypt(data: ByteArray, encoder: PlayerEntryAdapter, ctx: ContentUnlock): ByteArray

    @Throws(MslCryptoException::class)
    fun sign(data: ByteArray, encoder: PlayerEntryAdapter, ctx: ContentUnlock): ByteArray
}
