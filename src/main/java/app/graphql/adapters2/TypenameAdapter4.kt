/*
 * Builds a Button2 from JSON by reading __typename first and then handing the whole object to
 * ButtonSectionAdapter, whose result is stored as pinotButton. Unlike the type-conditioned
 * adapters, this one reads the fragment for every typename. toJson writes __typename and then lets
 * ButtonSectionAdapter add its own fields to the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter4 : Adapter<Button2> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Button2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        check(typename != null) {
            "__typename was not found"
        }

        // Rewinding returns to the start of the object so the fragment adapter sees all of its
        // fields again, including __typename.
        reader.rewind()
        val pinotButton = ButtonSectionAdapter.fromJson(reader, customScalarAdapters)
        return Button2(
            __typename = typename,
            pinotButton = pinotButton
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Button2,
    ): Unit {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ButtonSectionAdapter.write(writer, customScalarAdapters, value.pinotButton)
    }
}
