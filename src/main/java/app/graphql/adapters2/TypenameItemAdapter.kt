/*
 * Reads a ButtonAction in two passes over one JSON object. The first pass finds __typename, then
 * the reader rewinds and GameActionsAdapter parses the whole object again. Writing emits
 * __typename followed by whatever GameActionsAdapter.writeGameActions produces.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameItemAdapter : Adapter<ButtonAction> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonAction {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This throws IllegalStateException when the object has no __typename, before the second
        // pass starts.
        check(__typename != null) { "__typename was not found" }
        // Rewinding to the object's start lets GameActionsAdapter see every field, including those
        // the first pass consumed, so the reader must be rewindable.
        reader.rewind()
        val obj = GameActionsAdapter.fromJson(reader, customScalarAdapters)

        return ButtonAction(__typename, obj)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonAction) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        GameActionsAdapter.writeGameActions(writer, customScalarAdapters, value.gameActions)
    }
}
