/*
 * Reads and writes NodePayload2: a required string id plus an optional nested publicIdentity
 * object handled by ProfileHandleAdapter.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PublicIdentityAdapter : Adapter<NodePayload2> {
    private val FIELD_NAMES = listOf("id", "publicIdentity")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NodePayload2 {
        var id: String? = null
        var publicIdentity: PublicIdentity? = null
        while (true) {
            // Names may come in any order; the loop ends once selectName reports no listed name.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps the nested object read, nullable() lets JSON null through, and the
                // cast throws ClassCastException for any other result type.
                1 -> publicIdentity = ProfileHandleAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters
                ) as PublicIdentity?
                else -> break
            }
        }
        // A missing id throws NullPointerException here; a missing publicIdentity simply stays
        // null.
        return NodePayload2(id!!, publicIdentity)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodePayload2
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // Written even when null, as a JSON null.
        writer.name("publicIdentity")
        ProfileHandleAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.publicIdentity
        )
    }
}
