/*
 * Reads an ElementConfigHolder by first scanning for __typename, then rewinding and letting
 * PagedConnectionAdapter decode the whole object into contentPayload. The payload is read whatever
 * the typename is. toJson writes __typename and then the payload's fields into the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter3 : Adapter<ElementConfigHolder> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementConfigHolder {
        var __typename: String? = null
        reader@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException, and the reader must support rewind
        // for the next step.
        val typename = checkNotNull(__typename) { "__typename was not found" }
        // rewind so that PagedConnectionAdapter reads the object from its beginning
        reader.rewind()
        val contentPayload = PagedConnectionAdapter.fromJson(reader, customScalarAdapters)
        return ElementConfigHolder(typename, contentPayload)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementConfigHolder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // No key precedes the payload, so its fields are written beside __typename.
        PagedConnectionAdapter.toJson(writer, customScalarAdapters, value.contentPayload)
    }
}
