/*
 * Maps a PlayerDescriptionData to and from a JSON object with __typename, playerId and
 * localizedDescription. fromJson gathers the fields in whatever order the input lists them.
 * __typename and playerId are mandatory strings, while localizedDescription is an optional nested
 * object read by ValueAdapter2. writeValue emits the three names in a fixed order, and toJson
 * delegates to it.
 */
package app.graphql.adapters

import app.graphql.LocalizedText
import app.graphql.PlayerDescriptionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlayerDescriptionAdapter: Adapter<PlayerDescriptionData> {
    /**
     * Indices must match the when branches below: 0 is __typename, 1 is playerId and 2 is
     * localizedDescription.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename", "playerId", "localizedDescription")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlayerDescriptionData {
        var typename: String? = null
        var playerId: String? = null
        var localizedDescription: LocalizedText? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playerId = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps ValueAdapter2 so the nested object is entered and left around its
                // read, and nullable() passes a JSON null through as a null description.
                2 -> localizedDescription = ValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // !! throws NullPointerException when __typename or playerId never appeared;
        // localizedDescription is passed as is and may stay null.
        return PlayerDescriptionData(
            typename = typename!!,
            playerId = playerId!!,
            localizedDescription = localizedDescription
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerDescriptionData) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("playerId")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
        writer.name("localizedDescription")
        ValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerDescriptionData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
