/*
 * Converts a RemovePlayerBlockSuccess to and from a JSON object with one optional string field,
 * "unblockedId".
 */
package app.graphql.adapters

import app.graphql.RemovePlayerBlockSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnblockedIdAdapter : Adapter<RemovePlayerBlockSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockSuccess {
        var unblockedId: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableStringAdapter accepts a JSON null and gives a Kotlin null for it.
            unblockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A missing field leaves unblockedId null, and no exception is thrown.
        return RemovePlayerBlockSuccess(
            unblockedId = unblockedId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockSuccess) {
        writer.name("unblockedId")
        // A null unblockedId is written as JSON null, so the field name is always present in the
        // output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockedId)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "unblockedId"
    )
}
