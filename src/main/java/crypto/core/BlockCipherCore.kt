/*
 * Abstracts a block cipher behind init with key parameters, block size, single-block processing
 * and reset.
 */
package crypto.core

import crypto.params.CipherParameters

/** A block cipher: one block from input at offset to the start of output. */
interface BlockCipherCore {
    fun init(cipherParameters: CipherParameters)
    fun getBlockSize(): Int
    fun processBlock(offset: Int, input: ByteArray, output: ByteArray): Int
    fun reset()
}
