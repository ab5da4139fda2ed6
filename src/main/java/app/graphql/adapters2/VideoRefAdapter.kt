/*
 * Converts a Video to and from JSON using its __typename string and integer videoId. fromJson
 * reads both fields in any order, and both must be present. toJson writes them back in a fixed
 * order. The enclosing object is left for the caller to open and close.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoRefAdapter : Adapter<Video> {
    private val FIELD_NAMES = listOf(
        "__typename",
        "videoId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video {
        var __typename: String? = null
        var videoId: Int? = null
        // Each pass of the loop consumes one field listed in FIELD_NAMES, and the loop ends once
        // selectName returns no listed index.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either field is missing, the !! throws a NullPointerException. A __typename of Video
        // with no videoId, for example, fails here.
        return Video(
            typename = __typename!!,
            videoId = videoId!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("videoId"); IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
}
