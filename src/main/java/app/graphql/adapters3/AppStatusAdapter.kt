/*
 * Maps the AppStatus enum to and from its raw JSON string. fromJson reads one string token and
 * converts it with fromRawValue. toJson writes rawValue, so a value that is written reads back
 * through the same raw string.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.AppStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AppStatusAdapter : Adapter<AppStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppStatus {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return AppStatus.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppStatus,
    ) {
        writer.value(value.rawValue)
    }
}
