/*
 * Converts a Features value to and from a GraphQL JSON object with five fields, every one of them
 * nullable. fromJson takes the fields in whatever order the reader gives them and fills local
 * variables. toJson writes all five in a fixed order, nulls included. Neither method opens or
 * closes the object, so an enclosing object must already be open.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GameModesAdapter : Adapter<Features> {
    private val RESPONSE_NAMES = listOf("modes", "maximumPlayers", "minimumPlayers", "requiresConnectivity", "hasControllerSupport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Features {
        var modes: List<String>? = null
        var maximumPlayers: Int? = null
        var minimumPlayers: Int? = null
        var requiresConnectivity: String? = null
        var hasControllerSupport: String? = null
        // selectName gives an index into RESPONSE_NAMES for each expected field, and any other
        // result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The modes list as a whole may be null, but StringAdapter expects each element
                // inside it to be a non-null string.
                0 -> modes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> maximumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> minimumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> requiresConnectivity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> hasControllerSupport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field absent from the JSON stays null here instead of failing the read.
        return Features(modes, maximumPlayers, minimumPlayers, requiresConnectivity, hasControllerSupport)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Features) {
        writer.name("modes")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.modes)
        writer.name("maximumPlayers")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPlayers)
        writer.name("minimumPlayers")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumPlayers)
        writer.name("requiresConnectivity")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.requiresConnectivity)
        writer.name("hasControllerSupport")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hasControllerSupport)
    }
}
