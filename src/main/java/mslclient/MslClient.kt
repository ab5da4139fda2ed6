/*
 * Builds request messages and counts send attempts. createRequest puts the payload, when given, as
 * Base64 without line breaks under "payload". It always adds "kids", the comma-joined ids of the
 * keys in keyStore, a store that fills as replies hand out keys.
 */
package mslclient

import android.util.Base64
import app.encoding.ContentUnlock
import app.encoding.PlayerEntryAdapter
import com.netflix.mediaclient.Log
import message.MessageObject

/**
 * The client side of the message layer: its keys, and the requests it builds. Plain: a
 * request carries its data as Base64 with the ids of the keys the client holds.
 */
class MslClient(val encoder: PlayerEntryAdapter, val context: ContentUnlock) {
    val keyStore = KeyStore()
    var attempts = 0
        private set

    fun createRequest(data: ByteArray?): MessageObject? {
        val values = LinkedHashMap<String, Any?>()
        if (data != null) values["payload"] = Base64.encodeToString(data, Base64.NO_WRAP)
        // With no keys held this is an empty string, and "kids" is still sent.
        values["kids"] = keyStore.entries.joinToString(",") { it.kid }
        return MessageObject(values)
    }

    fun onAttempt(attempt: Int) {
        // Counts calls rather than storing the passed attempt number, so attempts is how often
        // onAttempt ran.
        attempts++
        Log.debug("nf_msl_client", "attempt %d", attempt)
    }

    fun onAttemptsExhausted(attempts: Int, error: Throwable) {
        Log.warn("nf_msl_client", "gave up after $attempts attempts: $error")
    }
}
