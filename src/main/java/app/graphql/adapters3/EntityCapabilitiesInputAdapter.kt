/*
 * Serializes a ContentTypeFilter input, writing its optional canHandleEntityKinds list as a JSON
 * array of the raw strings that KeyScalarAdapter produces for each ContentType.
 * CapabilityBaseInputAdapter uses this adapter through obj() as the body of its base field, and
 * deserializing throws.
 */
package app.graphql.adapters3

import app.graphql.types.ContentTypeFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.AdapterErrors

object EntityCapabilitiesInputAdapter : Adapter<ContentTypeFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentTypeFilter {
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentTypeFilter) {
        // Example: Present(listOf(a, b)) writes "canHandleEntityKinds": [a.rawValue, b.rawValue],
        // Present(null) writes null, and Absent writes no key.
        if (value.canHandleEntityKinds is Optional.Present) {
            writer.name("canHandleEntityKinds")
            KeyScalarAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.canHandleEntityKinds)
        }
    }
}
