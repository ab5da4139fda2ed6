/*
 * Parses an Account by first finding __typename in the JSON object, then rewinding so
 * OwnerProfilesAdapter can read the account fields from that same object. Serialization writes
 * __typename followed by the fields OwnerProfilesAdapter emits into the same, already opened
 * object.
 */
package app.graphql.adapters

import app.graphql.Account
import app.graphql.adapters2.OwnerProfilesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedFragmentAdapter2: Adapter<Account> {
    private val FIELD_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account {
        var typename: kotlin.String? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // check throws IllegalStateException with this message if no __typename was read, and it
        // does so before the reader is rewound.
        check(typename != null) { "__typename was not found" }

        // the fragment fields are read again from the start of the object
        reader.rewind()
        // The first loop read through to the end of the object's names, so without the rewind this
        // call would find no fields left to read.
        val accountFields = OwnerProfilesAdapter.fromJson(reader, customScalarAdapters)

        return Account(
            typename = typename,
            accountFields = accountFields,
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OwnerProfilesAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Account) {
        writeValue(writer, customScalarAdapters, value)
    }
}
