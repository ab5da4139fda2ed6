/*
 * Single decode entry point; delegates each string to StringDecryptor.decrypt unchanged.
 */
package app.secure.store

import com.netflix.mediaclient.util.StringDecryptor

// The string decoder SecureSettings calls.
object AsyncImageScopeUpdate {
    fun decode(s: String): String = StringDecryptor.decrypt(s)
}
