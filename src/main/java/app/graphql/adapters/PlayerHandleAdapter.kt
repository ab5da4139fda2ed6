/*
 * Reads and writes Handle as a flat JSON object with __typename and fullHandle. Fields may arrive
 * in any order because selectName matches them by name, and any other fields are skipped.
 */
package app.graphql.adapters

import app.graphql.Handle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerHandleAdapter : Adapter<Handle> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "fullHandle")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle {
        var __typename: String? = null
        var fullHandle: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // fullHandle goes through NullableStringAdapter, so a JSON null or a missing key
                // both leave it null.
                1 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // __typename is required: without it, construction fails with NullPointerException rather
        // than a descriptive error.
        return Handle(
            __typename!!,
            fullHandle
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Handle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fullHandle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Handle) {
        writeValue(writer, customScalarAdapters, value)
    }
}
