/*
 * Maps an ImageTone to a single JSON string and back, with no object wrapper around it.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.ImageTone
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ImageTone (ImageFeatures.tone) travels as a bare string. fromJson maps it back through fromRawValue.
 */
object AggregatedStatCompanion : Adapter<ImageTone> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageTone {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // What happens to a string that matches no ImageTone is decided by fromRawValue, not here.
        return ImageTone.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageTone) {
        // No name is written here; any key comes from the caller.
        writer.value(value.rawValue)
    }
}
