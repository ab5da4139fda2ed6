/*
 * Converts an account value to and from JSON as its __typename plus account fields that
 * OwnerProfilesAdapter decodes from the same object. Reading finds __typename, rewinds, and
 * decodes the whole object again as the fragment. Writing emits __typename and then the fragment.
 */
package app.graphql.adapters

import app.graphql.Account2
import app.graphql.adapters2.OwnerProfilesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameValueAdapter : Adapter<Account2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Account2 {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename throws IllegalStateException. Any present __typename is accepted,
        // since the fragment is read without a type check.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Rewind so the fragment adapter reads the same object.
        reader.rewind()
        val accountFields = OwnerProfilesAdapter.fromJson(reader, customScalarAdapters)
        // Account2 receives both values by position, with the typename first.
        return Account2(__typename, accountFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Account2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OwnerProfilesAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.accountFields
        )
    }
}
