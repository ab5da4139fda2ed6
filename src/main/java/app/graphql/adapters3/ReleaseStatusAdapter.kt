/*
 * Converts the ReleaseStatus enum to and from JSON strings. Reading pulls one string token and
 * hands it to fromRawValue, and writing emits rawValue, so values round-trip through that same raw
 * string.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.ReleaseStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReleaseStatusAdapter : Adapter<ReleaseStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReleaseStatus {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return ReleaseStatus.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReleaseStatus,
    ) {
        writer.value(value.rawValue)
    }
}
