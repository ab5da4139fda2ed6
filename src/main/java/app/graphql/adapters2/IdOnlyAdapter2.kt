/*
 * Reads and writes a BillboardSectionTreatment as a JSON object whose only field is the string id,
 * using StringAdapter in both directions.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOnlyAdapter2 : Adapter<BillboardSectionTreatment> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillboardSectionTreatment {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is required: a response without an id key leaves it null, and the !! throws
        // NullPointerException.
        return BillboardSectionTreatment(id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillboardSectionTreatment) {
        // No beginObject or endObject is written here, so the caller supplies the enclosing
        // object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
