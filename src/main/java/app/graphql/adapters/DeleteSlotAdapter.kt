/*
 * Converts the result of the ngpProgress_deleteSlot field between JSON and DeleteSlotResult, and
 * hands the nested object to ProgressResultAdapter2 in both directions.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DeleteSlotResult
import app.graphql.NgpProgressDeleteSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object DeleteSlotAdapter : Adapter<DeleteSlotResult> {

    val stability: Int = 8

    private val fieldNames: List<String> = listOf("ngpProgress_deleteSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSlotResult {
        var ngpProgressDeleteSlot: NgpProgressDeleteSlot? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the nested object before ProgressResultAdapter2 reads it, and
                // nullable() turns a JSON null into a Kotlin null.
                0 -> ngpProgressDeleteSlot = ProgressResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! is applied here, so a missing or null field gives a result whose
        // ngpProgress_deleteSlot is null.
        return DeleteSlotResult(
            ngpProgress_deleteSlot = ngpProgressDeleteSlot
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSlotResult) {
        writer.name("ngpProgress_deleteSlot")
        // A null value goes through the same nullable wrapper and is written as JSON null.
        ProgressResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_deleteSlot)
    }
}
