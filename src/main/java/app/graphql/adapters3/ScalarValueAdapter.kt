/*
 * Converts the EnumValue type to and from JSON strings. fromJson reads one string token and maps
 * it through fromRawValue, and toJson writes rawValue, so both directions share the raw form.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.EnumValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScalarValueAdapter : Adapter<EnumValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnumValue {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return EnumValue.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnumValue,
    ) {
        writer.value(value.rawValue)
    }
}
