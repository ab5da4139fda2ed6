/*
 * Builds an Alert2 in two passes over one JSON object. The first pass picks out __typename, and
 * the second hands the whole object to FriendsDesignTokens for the fragment's fields. Writing
 * mirrors this: __typename goes first, then FriendsDesignTokens appends its own fields to the same
 * object.
 */
package app.graphql.adapters

import app.graphql.Alert2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendsDesignTokens

/**
 * Reads __typename first, then rewinds so FriendsDesignTokens can read the same object from
 * its start.
 */
object AlertFieldsAdapter: com.apollographql.apollo3.api.Adapter<Alert2> {

    private val FIELD_NAMES: List<kotlin.String> = listOf("__typename")

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Alert2 {
        var typename: kotlin.String? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A missing __typename fails here with IllegalStateException before any rewind, so the
        // fragment is never parsed for an object without a type name.
        check(typename != null) { "__typename was not found" }

        // the fragment fields are read again from the start of the object
        reader.rewind()
        val alertFields = FriendsDesignTokens.fromJson(reader, customScalarAdapters)

        return Alert2(
            __typename = typename,
            alertFields = alertFields,
        )
    }

    fun writeValue(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Alert2,
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No beginObject or endObject is written here; the fragment's fields land in whatever
        // object the caller has already opened.
        FriendsDesignTokens.toJson(writer, customScalarAdapters, value.alertFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Alert2,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
