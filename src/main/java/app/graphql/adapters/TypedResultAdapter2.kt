/*
 * Reads an object into RecurringState by taking its __typename and then rewinding, so
 * DateRangeAdapter reads the same object in full as nodeValue. No type condition is checked, so
 * DateRangeAdapter runs for every type name.
 */
package app.graphql.adapters

import app.graphql.RecurringState
import app.graphql.adapters2.DateRangeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedResultAdapter2 : Adapter<RecurringState> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecurringState {
        var typename: String? = null
        while (true) {
            when (reader.selectName(JSON_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException before the date fields are read.
        checkNotNull(typename) { "__typename was not found" }

        // The name loop has consumed the object's fields. rewind goes back to its start, which
        // needs a reader that supports it, such as one from obj(true) in the caller.
        reader.rewind()
        val nodeValue = DateRangeAdapter.fromJson(reader, customScalarAdapters)

        return RecurringState(typename, nodeValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecurringState
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // DateRangeAdapter's fields are written right after __typename.
        DateRangeAdapter.toJson(writer, customScalarAdapters, value.nodeValue)
    }

    private val JSON_NAMES = listOf("__typename")
}
