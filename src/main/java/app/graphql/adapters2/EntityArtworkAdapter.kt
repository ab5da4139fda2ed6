package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both fields of StandardBoxShotRef are optional; an object with neither yields an instance whose
 * two fields are null.
 */
object EntityArtworkAdapter : Adapter<StandardBoxShotRef> {

    private val fieldNames = listOf("unifiedEntity", "contextualArtwork")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandardBoxShotRef {
        var unifiedEntity: UnifiedEntity2? = null
        var contextualArtwork: ContextualArtwork? = null

        while (true) {
            when (jsonReader.selectName(fieldNames)) {
                // Each field wraps its nested adapter differently. toJson must repeat the same
                // wrapping per field so that writing mirrors reading.
                0 -> unifiedEntity = Adapters.b(Adapters.c(TypedItemAdapter, true)).fromJson(jsonReader, customScalarAdapters)
                1 -> contextualArtwork = Adapters.b(Adapters.d(VerticalArtworkFieldAdapter, false, 1, null)).fromJson(jsonReader, customScalarAdapters)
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
        // Names and values are written in pairs, in fieldNames order.
        writer.W4("unifiedEntity")
        Adapters.b(Adapters.c(TypedItemAdapter, true)).toJson(writer, customScalarAdapters, value.unifiedEntity)
        writer.W4("contextualArtwork")
        Adapters.b(Adapters.d(VerticalArtworkFieldAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.contextualArtwork)
    }

}
