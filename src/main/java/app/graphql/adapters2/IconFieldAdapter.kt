/*
 * Reads and writes ContextualArtwork2, an object with one nullable field, icon, which is delegated
 * to TypenameNodeAdapter2.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IconFieldAdapter : Adapter<ContextualArtwork2> {
    private val FIELD_NAMES = listOf("icon")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContextualArtwork2 {
        // Left null when icon is missing or is JSON null.
        var icon: Icon2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested object before TypenameNodeAdapter2 reads it, so
                // that adapter can rewind within it; toJson below uses the same wrapper.
                0 -> icon = TypenameNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters) as Icon2?
                else -> break
            }
        }
        return ContextualArtwork2(icon)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContextualArtwork2
    ) {
        writer.name("icon")
        TypenameNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
    }
}
