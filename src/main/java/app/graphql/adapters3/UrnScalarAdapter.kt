/*
 * Converts ArtworkVariant to and from JSON strings. fromJson reads one string with
 * JsonStringReader and resolves it through ArtworkVariant.safeValueOf, while toJson writes
 * rawValue as an unnamed value, so the caller must position the writer first.
 */
package app.graphql.adapters3

import app.graphql.types.ArtworkVariant
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.JsonStringReader

object UrnScalarAdapter : Adapter<ArtworkVariant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkVariant {
        return ArtworkVariant.safeValueOf(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkVariant) {
        writer.value(value.rawValue)
    }
}
