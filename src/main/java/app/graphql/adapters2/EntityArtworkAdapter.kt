/*
 * Reads and writes a StandardBoxShotRef from a JSON object with two optional nested objects,
 * unifiedEntity and contextualArtwork. Each nested object has its own adapter. obj() handles the
 * object boundaries, and nullable() maps a JSON null to a Kotlin null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EntityArtworkAdapter : Adapter<StandardBoxShotRef> {

    private val fieldNames = listOf("unifiedEntity", "contextualArtwork")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandardBoxShotRef {
        var unifiedEntity: UnifiedEntity2? = null
        var contextualArtwork: ContextualArtwork? = null

        while (true) {
            when (jsonReader.selectName(fieldNames)) {
                // obj(true) asks for the buffered form of the object adapter, so TypedItemAdapter
                // reads from a buffered copy of this nested object; contextualArtwork uses the
                // plain obj().
                0 -> unifiedEntity = TypedItemAdapter.obj(true).nullable().fromJson(jsonReader, customScalarAdapters)
                1 -> contextualArtwork = VerticalArtworkFieldAdapter.obj().nullable().fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        return StandardBoxShotRef(
            unifiedEntity = unifiedEntity,
            contextualArtwork = contextualArtwork
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandardBoxShotRef
    ) {
        writer.name("unifiedEntity")
        TypedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
        writer.name("contextualArtwork")
        VerticalArtworkFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
    }

}
