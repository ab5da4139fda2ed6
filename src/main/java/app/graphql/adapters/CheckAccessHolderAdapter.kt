/*
 * Reads and writes the single ngpCheckAccess field of CheckAccessMutationData, which stays null
 * when the name is missing or holds JSON null.
 */
package app.graphql.adapters

import app.graphql.AccessResult
import app.graphql.CheckAccessMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckAccessHolderAdapter : Adapter<CheckAccessMutationData> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAccessMutationData {
        var ngpCheckAccess: AccessResult? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                // obj(true) buffers the nested object before AccessResultAdapter parses it, so
                // that adapter can rewind within it. toJson uses the same chain, so what it writes
                // has the shape this branch reads.
                0 -> ngpCheckAccess = AccessResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CheckAccessMutationData(
            ngpCheckAccess = ngpCheckAccess
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckAccessMutationData) {
        writer.name("ngpCheckAccess")
        AccessResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCheckAccess)
    }

    private val KEYS: List<String> = listOf(
        "ngpCheckAccess",
    )
}
