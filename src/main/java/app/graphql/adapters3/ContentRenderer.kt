/*
 * Converts a BrandLogoAlign to and from a lone JSON string; no object or key is involved.
 */
package app.graphql.adapters3

import app.graphql.adapters.JsonStringReader
import app.graphql.types.BrandLogoAlign
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * BrandLogoAlign (ImageFeatures.brandLogoAlign) travels as a bare string. fromJson maps it back through fromRawValue.
 */
object ContentRenderer : Adapter<BrandLogoAlign> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLogoAlign {
        val rawValue = JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Whatever fromRawValue does with text outside BrandLogoAlign is the result here; nothing
        // is checked first.
        return BrandLogoAlign.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLogoAlign) {
        // Emits rawValue only, so the key must come from the caller.
        writer.value(value.rawValue)
    }
}
