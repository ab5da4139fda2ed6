/*
 * Converts PinotGamesSdkMenuData to and from a JSON object with the single key
 * pinotGamesSdkMenuPage, whose nested page object is parsed and written by
 * DefaultGamesPageAdapter. Decoding collects the field until selectName stops matching and then
 * returns. Encoding writes the key even when the page is null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DefaultGamesPage
import app.graphql.PinotGamesSdkMenuData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object GamesSdkMenuConfigAdapter : Adapter<PinotGamesSdkMenuData> {
    private val FIELD_NAMES = listOf<String>(
        "pinotGamesSdkMenuPage"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkMenuData {
        var pinotGamesSdkMenuPage: DefaultGamesPage? = null
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // obj(true) treats the nested value as a buffered JSON object, and nullable() turns a
            // JSON null into a null page without calling DefaultGamesPageAdapter.
            0 -> pinotGamesSdkMenuPage = DefaultGamesPageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> {
              // Built as soon as no further matched key is reported, so an absent
              // pinotGamesSdkMenuPage simply stays null.
              return PinotGamesSdkMenuData(
                pinotGamesSdkMenuPage = pinotGamesSdkMenuPage
              )
            }
          }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotGamesSdkMenuData
    ) {
        writer.name("pinotGamesSdkMenuPage")
        // The same obj(true).nullable() chain as in decoding, so a null page is written as JSON
        // null.
        DefaultGamesPageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkMenuPage)
    }

}
