/*
 * encrypt and decrypt share one layout, IV then ciphertext with its 16-byte tag, so encrypt's
 * output feeds straight into decrypt; a different config secret yields a different key.
 */
package app.secure.store

import app.config.ConfigSource
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The settings cipher: AES-GCM under a key hashed from the config's secret; the IV leads the output. */
class SectionKey(config: ConfigSource) {
    /**
     * SHA-256 always yields 32 bytes, so the AES key is 256-bit whatever the secret's length.
     */
    private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(config.secret), "AES")

    fun encrypt(plain: ByteArray): ByteArray {
        // A fresh random IV per call; GCM requires an IV never to repeat under one key.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv)) }
        // Output grows by IV and tag, e.g. 5 plain bytes give 12 + 5 + 16 = 33.
        return iv + cipher.doFinal(plain)
    }

    fun decrypt(blob: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
            .apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, blob, 0, IV_SIZE)) }
        // Decrypts everything after the IV; an altered blob or a wrong key fails the tag check and
        // doFinal throws.
        return cipher.doFinal(blob, IV_SIZE, blob.size - IV_SIZE)
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
