/*
 * Wraps a map of named values. The strict getters throw MslEncoderException when a key is absent
 * or holds the wrong kind of value, while optString falls back instead. toJson and fromJson
 * convert to and from org.json, turning nested MessageObjects into nested objects and JSON null
 * into Kotlin null.
 */
package message

import com.netflix.msl.io.MslEncoderException
import org.json.JSONObject

/** A message's payload: named values read as objects, numbers or text. */
class MessageObject(@JvmField val values: Map<String, Any?>) {

    fun getObject(key: String): MessageObject =
        values[key] as? MessageObject ?: throw MslEncoderException("no object under '$key'", null)

    /**
     * Accepts any Number and narrows it, so 3.9 reads as 3.
     */
    fun getInt(key: String): Int = (values[key] as? Number ?: throw MslEncoderException("no number under '$key'", null)).toInt()

    fun getLong(key: String): Long = (values[key] as? Number ?: throw MslEncoderException("no number under '$key'", null)).toLong()

    /**
     * Turns any non-null value to text with toString, so a number 5 reads as "5"; only an absent
     * or null value throws.
     */
    fun getString(key: String): String = values[key]?.toString() ?: throw MslEncoderException("no text under '$key'", null)

    fun optString(key: String, fallback: String?): String? = values[key]?.toString() ?: fallback

    /**
     * Writes null values as JSONObject.NULL so their keys stay in the output.
     */
    fun toJson(): JSONObject = JSONObject().also { json ->
        values.forEach { (key, value) -> json.put(key, if (value is MessageObject) value.toJson() else value ?: JSONObject.NULL) }
    }

    override fun toString(): String = toJson().toString()

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): MessageObject = MessageObject(json.keys().asSequence().associateWith { key ->
            when (val value = json.get(key)) {
                is JSONObject -> fromJson(value)
                // JSON null becomes Kotlin null, which toJson writes back as JSONObject.NULL.
                JSONObject.NULL -> null
                else -> value
            }
        })
    }
}
