/*
 * Reads an object whose __typename identifies it and whose remaining fields belong to a fragment
 * parsed by ImageRefAdapter, producing Artwork. fromJson makes two passes over the same object:
 * one to find __typename, then, after rewind, one by the fragment adapter. Rewinding relies on a
 * reader able to replay the object, such as the buffered one that obj(true) supplies.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedEntityAdapter : Adapter<Artwork> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without __typename is rejected rather than given a null typename.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Go back to the start of the object so the fragment adapter reads all of it
        reader.rewind()
        return  Artwork(
            typename = typename,
            basicImage = ImageRefAdapter.fromJson(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ImageRefAdapter.toJson(writer, customScalarAdapters, value.basicImage)
    }
}
