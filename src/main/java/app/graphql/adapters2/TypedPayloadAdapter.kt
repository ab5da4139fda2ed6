/*
 * Produces Entities by reading __typename, rewinding, and passing the whole object to
 * PagedConnectionAdapter, so both parts come from one JSON object. For input like
 * {"__typename":"X", ...}, typename becomes "X" and pinotEntityConnection is parsed from all the
 * fields.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedPayloadAdapter : Adapter<Entities> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entities {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename aborts parsing with IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Go back to the start of the object so the fragment adapter reads all of it
        reader.rewind()
        return Entities(
            typename = typename,
            pinotEntityConnection = PagedConnectionAdapter.fromJson(reader, customScalarAdapters)
        )
    }

    /**
     * The output is flat: __typename, then the connection's own fields within the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entities) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PagedConnectionAdapter.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
    }
}
