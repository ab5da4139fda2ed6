/*
 * Writes the width and height of an ArtworkDimension as nullable integers into an object the
 * caller opened; reading one throws through AdapterErrors.fail.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.ArtworkDimension
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for ArtworkDimension. Each side is written only when Present.
 */
object ArtworkDimensionAdapter : Adapter<ArtworkDimension> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkDimension =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkDimension) {
        // An Absent width leaves the key out entirely, while Present(null) writes width as null;
        // the same holds for height.
        if (value.width is Optional.Present) {
            writer.name("width")
            // present() unwraps the Optional.Present before NullableIntAdapter writes the integer
            // or null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
        }
        if (value.height is Optional.Present) {
            writer.name("height")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.height)
        }
    }
}
