package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameModesAdapter : Adapter<Features> {
    /**
     * List position is the branch number in fromJson, so reordering names without the branches
     * mixes up fields.
     */
    private val RESPONSE_NAMES = listOf("modes", "maximumPlayers", "minimumPlayers", "requiresConnectivity", "hasControllerSupport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Features {
        var modes: List<Any>? = null
        var maximumPlayers: Int? = null
        var minimumPlayers: Int? = null
        var requiresConnectivity: String? = null
        var hasControllerSupport: String? = null
        // The loop ends on the first result other than 0 to 4.
        while (true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> modes = Adapters.b(Adapters.a(Adapters.a)).fromJson(reader, customScalarAdapters)
                1 -> maximumPlayers = Adapters.k.fromJson(reader, customScalarAdapters)
                2 -> minimumPlayers = Adapters.k.fromJson(reader, customScalarAdapters)
                3 -> requiresConnectivity = Adapters.i.fromJson(reader, customScalarAdapters)
                4 -> hasControllerSupport = Adapters.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is nullable, so absent keys become nulls instead of an exception.
        return Features(modes, maximumPlayers, minimumPlayers, requiresConnectivity, hasControllerSupport)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Features) {
        // All five keys are always written in this fixed order, including null values.
        writer.W4("modes")
        Adapters.b(Adapters.a(Adapters.a)).toJson(writer, customScalarAdapters, value.modes)
        writer.W4("maximumPlayers")
        Adapters.k.toJson(writer, customScalarAdapters, value.maximumPlayers)
        writer.W4("minimumPlayers")
        Adapters.k.toJson(writer, customScalarAdapters, value.minimumPlayers)
        writer.W4("requiresConnectivity")
        Adapters.i.toJson(writer, customScalarAdapters, value.requiresConnectivity)
        writer.W4("hasControllerSupport")
        Adapters.i.toJson(writer, customScalarAdapters, value.hasControllerSupport)
    }
}
