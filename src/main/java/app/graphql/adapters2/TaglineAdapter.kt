/*
 * Maps a JSON object with a single nullable string field, tagline, to TaglineMessage and back.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaglineAdapter : Adapter<TaglineMessage> {
    private val RESPONSE_NAMES = listOf("tagline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaglineMessage {
        var tagline: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so tagline stays null whether the
                // field is missing or explicitly null.
                0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TaglineMessage(tagline)
    }

    /**
     * The tagline key is emitted on every call, with JSON null when the value is null; the caller
     * opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaglineMessage) {
        writer.name("tagline")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)
    }
}
