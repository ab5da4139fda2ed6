/*
 * Converts the Orientation2 enum to and from JSON strings. fromJson reads a single string token
 * through JsonStringReader and maps it with fromRawValue, and toJson writes rawValue, keeping the
 * two directions symmetric.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.Orientation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Orientation2Adapter : Adapter<Orientation2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Orientation2 {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return Orientation2.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Orientation2,
    ) {
        writer.value(value.rawValue)
    }
}
