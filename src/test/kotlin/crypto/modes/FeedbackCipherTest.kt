/*
 * Checks FeedbackCipher in chaining mode over CipherEngine on a known two-block vector, then
 * checks that reset returns to the initial IV. hex turns a hex string into bytes two digits at a
 * time, and ByteArray.hex formats bytes back to lower-case hex.
 */
package crypto.modes

import crypto.engines.CipherEngine
import crypto.params.CipherParameters
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackCipherTest {
    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    private fun ByteArray.hex() = joinToString("") { "%02x".format(it) }

    // NIST SP 800-38A, F.2.1 CBC-AES128.Encrypt, blocks 1 and 2 (each block chains on the last).
    @Test
    fun encryptsTheNistCbcVector() {
        val cipher = FeedbackCipher(CipherEngine())
        // The IV is copied into initialIv before init, which then takes the key.
        hex("000102030405060708090a0b0c0d0e0f").copyInto(cipher.initialIv)
        cipher.init(CipherParameters(hex("2b7e151628aed2a6abf7158809cf4f3c")))
        val input = hex("6bc1bee22e409f96e93d7e117393172a" + "ae2d8a571e03ac9c9eb76fac45af8e51")
        val out = ByteArray(16)
        // processBlock encrypts the 16 bytes of input at the given offset into out; the call at
        // offset 16 uses the chained state that the first call left behind.
        cipher.processBlock(0, input, out)
        assertEquals("7649abac8119b246cee98e9b12e9197d", out.hex())
        cipher.processBlock(16, input, out)
        assertEquals("5086cb9b507219ee95db113a917678b2", out.hex())
        // reset starts the chain again from the initial IV
        cipher.reset()
        cipher.processBlock(0, input, out)
        assertEquals("7649abac8119b246cee98e9b12e9197d", out.hex())
    }
}
