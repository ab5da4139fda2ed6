/*
 * Converts the Gradient enum to and from a JSON string. BadgeOptionsAdapter uses it, under
 * nullable(), for the gradient field.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.Gradient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GradientAdapter : Adapter<Gradient> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gradient {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return Gradient.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Gradient,
    ) {
        // Writes the raw string, the same form that fromJson hands to fromRawValue when reading.
        writer.value(value.rawValue)
    }
}
