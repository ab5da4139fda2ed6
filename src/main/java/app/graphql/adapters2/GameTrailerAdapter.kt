/*
 * Reads and writes a PinotPlaybackAdapter value from an object with a required integer gameId and
 * an optional recommendedTrailer, which VideoAdapter2 decodes. Keys are matched in any order when
 * reading and written in a fixed order.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GameTrailerAdapter : Adapter<PinotPlaybackAdapter> {

    private val RESPONSE_NAMES = listOf("gameId", "recommendedTrailer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotPlaybackAdapter {
        var gameId: Int? = null
        var recommendedTrailer: RecommendedTrailer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // obj() handles entering and leaving the nested object, and nullable() turns a
                    // JSON null into a null trailer.
                    recommendedTrailer = VideoAdapter2.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A missing gameId throws NullPointerException, while a missing trailer stays null.
        return PinotPlaybackAdapter(
            gameId = gameId!!,
            recommendedTrailer = recommendedTrailer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotPlaybackAdapter) {
        writer.name("gameId")
        IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
        writer.name("recommendedTrailer")
        // When recommendedTrailer is null, the key is still written, with a JSON null value.
        VideoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedTrailer)
    }
}
