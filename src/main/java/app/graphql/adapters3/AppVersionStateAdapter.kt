/*
 * Turns an AppVersionState into one JSON string and back, reading through
 * JsonStringReader.readString.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.AppVersionState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * AppVersionState travels as a bare string, mapped back through fromRawValue.
 */
object AppVersionStateAdapter : Adapter<AppVersionState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionState {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Any handling of strings that match no AppVersionState belongs to fromRawValue.
        return AppVersionState.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppVersionState) {
        // Only the value is written; the key, or the list position, is set by the caller.
        writer.value(value.rawValue)
    }
}
