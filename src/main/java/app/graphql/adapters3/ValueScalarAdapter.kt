/*
 * Handles EntitlementEntryType as a string scalar in both directions. The incoming string from
 * JsonStringReader goes through EntitlementEntryType.safeValueOf, and outgoing values are written
 * as their rawValue with no field name, so this adapter fits inside lists or after a caller's
 * name().
 */
package app.graphql.adapters3

import app.graphql.types.EntitlementEntryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.JsonStringReader

object ValueScalarAdapter : Adapter<EntitlementEntryType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitlementEntryType {
        return EntitlementEntryType.safeValueOf(JsonStringReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitlementEntryType) {
        writer.value(value.rawValue)
    }
}
