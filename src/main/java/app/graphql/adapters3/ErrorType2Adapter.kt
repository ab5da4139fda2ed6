/*
 * Converts the ErrorType2 enum between Kotlin values and JSON strings. Reading takes a single
 * string token through JsonStringReader and passes it to fromRawValue, and writing emits rawValue,
 * so both directions use the same string form.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.ErrorType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorType2Adapter : Adapter<ErrorType2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorType2 {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return ErrorType2.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ErrorType2,
    ) {
        writer.value(value.rawValue)
    }
}
