/*
 * Implementations expose the secret's raw bytes through the secret property.
 */
package app.config

/** The SDK settings' source of the secret their cipher key is made from. */
interface ConfigSource {
    val secret: ByteArray
}
