/*
 * Maps a JSON object to ContentDetails and back. It has three required fields, __typename, videoId
 * and unifiedEntityId, and a nullable title. The writer always emits all four in a fixed order,
 * whatever order they were read in.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoAdapter : Adapter<ContentDetails> {
    private val FIELD_NAMES = listOf("__typename", "videoId", "unifiedEntityId", "title")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContentDetails {
        var __typename: String? = null
        var videoId: Int? = null
        var unifiedEntityId: String? = null
        var title: String? = null
        // A repeated name overwrites the earlier value; the loop ends once selectName reports no
        // listed name.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only title is read with the nullable adapter, matching its nullable type in
                // ContentDetails.
                3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: an object with __typename, videoId 42 and unifiedEntityId but no title yields
        // title = null; dropping videoId instead throws NullPointerException.
        return ContentDetails(__typename!!, videoId!!, unifiedEntityId!!, title)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContentDetails
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("videoId")
        IntAdapter.toJson(writer, customScalarAdapters, value.videoId)

        writer.name("unifiedEntityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
