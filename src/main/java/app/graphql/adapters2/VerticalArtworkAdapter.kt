/*
 * Serializes a ContextualArtwork3 holding one optional verticalArtwork and delegates the artwork
 * object itself to TypedEntityAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VerticalArtworkAdapter : Adapter<ContextualArtwork3> {
    private val RESPONSE_NAMES = listOf("verticalArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextualArtwork3 {
        var verticalArtwork: Artwork? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null Artwork, and obj(true) buffers the
                // nested object for TypedEntityAdapter.
                0 -> verticalArtwork = TypedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the adapters that use !!, a missing verticalArtwork field is accepted here and
        // yields null.
        return ContextualArtwork3(verticalArtwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContextualArtwork3) {
        writer.name("verticalArtwork")
        TypedEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verticalArtwork)
    }
}
