/*
 * Decodes and encodes LoggingData from an object with a nullable integer trackId and a nullable
 * string feature. Both fields are optional, so an empty object yields LoggingData(null, null).
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackInfoAdapter : Adapter<LoggingData> {
    private val RESPONSE_NAMES = listOf("trackId", "feature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggingData {
        var trackId: Int? = null
        var feature: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName returns indexes in RESPONSE_NAMES order, so 0 is trackId and 1 is
                // feature, whatever their order in the JSON.
                0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LoggingData(trackId, feature)
    }

    /**
     * Both keys are written on every call, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoggingData) {
        writer.name("trackId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)
        writer.name("feature")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
    }
}
