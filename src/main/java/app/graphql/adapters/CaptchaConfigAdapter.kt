/*
 * Converts CaptchaConfig between JSON and the object, reading siteKey as a string and timeoutMs as
 * an integer.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.CaptchaConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object CaptchaConfigAdapter : Adapter<CaptchaConfig> {
    val stability: Int = 8

    /**
     * selectName returns a position in this list, so index 0 must stay siteKey and index 1
     * timeoutMs to match the branches in fromJson.
     */
    private val fieldNames: List<String> = listOf("siteKey","timeoutMs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CaptchaConfig {
        var siteKey: String? = null
        var timeoutMs: Int? = null

        // Fields may arrive in any order, and the loop ends once selectName yields no listed
        // index.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so if either never arrived its !! throws NullPointerException.
        return CaptchaConfig(
                siteKey = siteKey!!,
                timeoutMs = timeoutMs!!,
        )
    }

    /**
     * Writes only the name/value pairs; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CaptchaConfig) {
        writer.name("siteKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)
        writer.name("timeoutMs")
        IntAdapter.toJson(writer, customScalarAdapters, value.timeoutMs)
    }
}
