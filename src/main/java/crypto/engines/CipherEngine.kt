/*
 * Adapts BouncyCastle's AES engine to BlockCipherCore, with every call delegated to one engine
 * instance.
 */
package crypto.engines

import crypto.core.BlockCipherCore
import crypto.params.CipherParameters
import org.bouncycastle.crypto.engines.AESEngine

/** AES block engine, set up for encryption. */
class CipherEngine : BlockCipherCore {
    private val engine = AESEngine.newInstance()

    override fun init(cipherParameters: CipherParameters) {
        // The true flag fixes the direction to encryption on every init.
        engine.init(true, cipherParameters)
    }

    override fun getBlockSize(): Int = engine.blockSize

    /**
     * Output always starts at index 0, so output needs room for one 16-byte block.
     */
    override fun processBlock(offset: Int, input: ByteArray, output: ByteArray): Int =
        engine.processBlock(input, offset, output, 0)

    override fun reset() {
        engine.reset()
    }
}
