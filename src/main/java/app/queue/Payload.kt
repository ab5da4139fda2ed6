/*
 * Serializable pairing of text with arbitrary JSON content and an optional Long size.
 */
package app.queue

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Payload(
    val text: String,
    val content: JsonElement,
    val size: Long? = null,
) {
    companion object
}
