/*
 * Reads an ImageFallbackStrategy from a bare JSON string and writes it back as its raw value, with
 * no enclosing object.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.ImageFallbackStrategy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ImageFallbackStrategy (ImageFeatures.fallbackStrategy) travels as a bare string. fromJson maps it back through fromRawValue.
 */
object AsyncImageScopeUpdate : Adapter<ImageFallbackStrategy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFallbackStrategy {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // readString yields the raw text; turning unknown text into a strategy is left to
        // fromRawValue.
        return ImageFallbackStrategy.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFallbackStrategy) {
        // The caller supplies any key; this writes the value alone.
        writer.value(value.rawValue)
    }
}
