/*
 * Builds a tracking JSON object from a push payload string at construction and returns that same
 * object from toJSONObject and toString. A local tracking GUID fills three id keys first. The ids
 * are then copied from the nested trackingInfo JSON when it parses, or otherwise from the payload
 * itself, overwriting those keys.
 */
package push.tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

class PushTrackingInfo constructor(payload: String?) : TrackingInfo {


    override fun toJSONObject(): JSONObject {
        // Returns the field itself, so changes made by a caller show up in later calls.
        return trackingJson
    }

    override fun toString(): String {
        return trackingJson.toString()
    }


    /**
     * Must stay above the init block: property initializers and init blocks run in declaration
     * order, so init would otherwise find this field unset.
     */
    @JvmField
    val trackingJson = JSONObject()

    init {

        if (payload != null) {
            try {
                var payloadObj = JSONObject(payload)
                // For {"localTrackingGuid":"a","trackingInfo":"{\"messageUuid\":\"b\"}"} the
                // result has trackingUuid a, messageUuid b and messageGuid a.
                if (payloadObj.has("localTrackingGuid")) {
                    val trackingGuid =
                        payloadObj.optString("localTrackingGuid")
                    trackingJson.putOpt("trackingUuid", trackingGuid)
                    trackingJson.putOpt("messageUuid", trackingGuid)
                    trackingJson.putOpt("messageGuid", trackingGuid)
                }
                if (payloadObj.has("trackingInfo")) {

                    val trackingInfo =
                        payloadObj.optString("trackingInfo")

                    try {
                        // If parsing fails, payloadObj keeps the outer payload, so the ids are
                        // copied from there instead.
                        payloadObj = JSONObject(trackingInfo)
                    } catch (e: Exception) {
                        Log.d("pushTrackingInfo", "can't parse push trackingInfo ")
                    }
                }

                copyField(payloadObj, "trackingUuid", trackingJson)
                copyField(payloadObj, "messageUuid", trackingJson)
                copyField(payloadObj, "messageGuid", trackingJson)
            } catch (e: Exception) {
                Log.d("pushTrackingInfo", "can't parse push payload")
            }
        }
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a key table that is built once on first use.
        @JvmStatic
        fun decodeString(encoded: String): String {
            // Adds 34 per step, so this table differs from the tables of the other decoders.
            keyTable = keyTable ?: run {
                val table = kotlin.CharArray(32767)
                var value = 3
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 34) % 63
                    table[(i)] = value.toChar()
                }
                table
            }
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (index in 0 until encoded.length) {
                decoded[index] = (chars[index].code xor keyTable!![index].code).toChar()
            }
            return String(decoded)
        }
    }

    /**
     * Copies the value as a string, and only when the key exists, so an absent key leaves any
     * earlier value in place.
     */
    fun copyField(srcJson: JSONObject, key: String, dstJson: JSONObject) {
        try {
            if (srcJson.has(key)) {
                    dstJson.putOpt(key, srcJson.optString(key))
            }
        } catch (e: Exception) {
            Log.d("pushTrackingInfo", "can't parse $key")

        }
    }

}
