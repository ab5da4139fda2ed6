/*
 * Turns PlayerEntry trees into UTF-8 JSON bytes and parses such bytes back into PlayerEntry trees.
 */
package app.encoding

import android.util.Base64
import com.netflix.msl.io.MslEncoderException
import org.json.JSONException
import org.json.JSONObject

/** Makes header data and encodes it as JSON text (bytes as Base64), and reads it back. */
open class PlayerEntryAdapter {
    fun newHeaderData(): PlayerEntry = PlayerEntry()

    @Throws(MslEncoderException::class)
    fun encode(entry: PlayerEntry, ctx: ContentUnlock): ByteArray = toJson(entry, ctx).toString().toByteArray(Charsets.UTF_8)

    @Throws(MslEncoderException::class)
    fun wrap(bytes: ByteArray): PlayerEntry = try {
        fromJson(JSONObject(String(bytes, Charsets.UTF_8)))
    } catch (e: JSONException) {
        // Malformed text surfaces as MslEncoderException, with the parse error as its cause.
        throw MslEncoderException("not header data", e)
    }

    private fun toJson(entry: PlayerEntry, ctx: ContentUnlock): JSONObject {
        val json = JSONObject()
        for ((key, value) in entry.values) {
            // Nested entries and encodable values become nested objects, byte arrays become
            // single-line Base64 text, and other values go in as they are.
            json.put(key, when (value) {
                is PlayerEntry -> toJson(value, ctx)
                is HeaderEncodable -> toJson(value.buildHeaderData(this, ctx), ctx)
                is ByteArray -> Base64.encodeToString(value, Base64.NO_WRAP)
                // JSONObject.NULL keeps the key, since putting a plain null removes it.
                null -> JSONObject.NULL
                else -> value
            })
        }
        return json
    }

    private fun fromJson(json: JSONObject): PlayerEntry {
        val entry = PlayerEntry()
        for (key in json.keys()) {
            val value = json.get(key)
            // Nested objects become entries again; everything else, including Base64 text and
            // JSONObject.NULL, is stored as parsed.
            entry.put(if (value is JSONObject) fromJson(value) else value, key)
        }
        return entry
    }
}
