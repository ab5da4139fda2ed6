/*
 * Maps a profile icon's url field to ProfileIcon and back, using AnyAdapter so the value keeps
 * whatever JSON shape it has instead of being forced to a string.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter2 : Adapter<ProfileIcon> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProfileIcon {
        // Typed Any? because AnyAdapter may return a string, number, boolean, map or list. A
        // missing url key throws NullPointerException at the !! below.
        var url: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProfileIcon(
            url = url!!
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileIcon,
    ): Unit {
        writer.name("url")
            AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
