/*
 * An enum with no constants. Its companion's resolve returns StringDecryptor.decrypt's result for
 * the given string.
 */
package app.tags

import com.netflix.mediaclient.util.StringDecryptor

/** The friends screen a LogTag session belongs to. */
enum class FriendsScreenComponent {
    ;

    companion object {
        /** Decodes one of LogTag's obfuscated strings. */
        @JvmStatic
        fun resolve(encoded: String): String = StringDecryptor.decrypt(encoded)
    }
}
