/*
 * Writes an ArtworkRequest as up to four fields, in a fixed order (artworkType, dimension,
 * formats, features), into an object the caller opened. Reading throws through AdapterErrors.fail.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.ArtworkRequest
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for ArtworkRequest, the image params variables. artworkType is always
 * written; the other fields only when Present.
 */
object ImageParamsAdapter : Adapter<ArtworkRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkRequest =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtworkRequest) {
        writer.name("artworkType")
        // artworkType is not wrapped in Optional, so SettingScalarAdapter writes it on every call.
        SettingScalarAdapter.toJson(writer, customScalarAdapters, value.artworkType)
        if (value.dimension is Optional.Present) {
            writer.name("dimension")
            // ArtworkDimensionAdapter writes only the sides that are Present, so a Present
            // dimension with both sides Absent still becomes an empty object.
            ArtworkDimensionAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dimension)
        }
        if (value.formats is Optional.Present) {
            writer.name("formats")
            // A Present list is written as a JSON array of strings; Present(null) writes formats
            // as null.
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.formats)
        }
        if (value.features is Optional.Present) {
            writer.name("features")
            BadgeOptionsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.features)
        }
    }
}
