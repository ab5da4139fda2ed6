/*
 * Reads and writes a UnifiedEntity2 by first locating __typename. It then rewinds the reader so
 * ContentRefAdapter can read the whole object again into movieOrShowEntity. Unlike the section
 * adapter, it does not check the typename against a list, so every typename is parsed the same
 * way. toJson writes __typename and then the entity's fields into the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedItemAdapter : Adapter<UnifiedEntity2> {
    private val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnifiedEntity2 {
        var typename: String? = null
        do {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

        // If the input lacks __typename, checkNotNull throws IllegalStateException with this
        // message.
        checkNotNull(typename) {
            "__typename was not found"
        }

        // Without the rewind, ContentRefAdapter would start reading after __typename and miss any
        // fields that came before it.
        reader.rewind()
        val movieOrShowEntity = ContentRefAdapter.fromJson(reader, customScalarAdapters)

        return UnifiedEntity2(
            typename, movieOrShowEntity
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnifiedEntity2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ContentRefAdapter.toJson(writer, customScalarAdapters, value.movieOrShowEntity)
    }
}
