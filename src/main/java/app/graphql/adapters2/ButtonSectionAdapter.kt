/*
 * Decodes and encodes a ButtonSection, an object whose __typename decides whether a button
 * fragment is present. fromJson first scans for __typename, then rewinds and, only when the type
 * condition matches, hands the same object to ButtonAdapter. write mirrors this by emitting
 * __typename, then the fragment when it is set.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ButtonSectionAdapter: Adapter<ButtonSection> {
    private val RESPONSE_KEYS: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonSection {
        var typename: String? = null
        // selectName returns 0 only for __typename, and any other result ends the scan; a repeated
        // __typename keeps the last value.
        while(reader.selectName(RESPONSE_KEYS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (typename == null) throw IllegalStateException("__typename was not found")

        // Rewinding lets ButtonAdapter read the object from its first field, not from where the
        // typename scan stopped.
        reader.rewind()
        val onPinotButton = if (possibleTypes("PinotHawkinsButton").evaluate(customScalarAdapters.variables(), typename)) {
            ButtonAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return ButtonSection(typename, onPinotButton)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonSection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.button != null) {
            ButtonAdapter.write(writer, customScalarAdapters, value.button)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ButtonSection
    ) {
        write(writer, customScalarAdapters, value)
    }
}
