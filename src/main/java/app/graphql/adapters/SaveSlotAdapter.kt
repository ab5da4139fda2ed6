/*
 * Reads and writes a SaveSlotData wrapping one optional field, ngpProgress_saveSlot. Its nested
 * object is handled by ProgressSaveResultAdapter through obj(true).nullable(). If the field is
 * absent or JSON null, the result still builds, with progressSaveResult left null.
 */
package app.graphql.adapters

import app.graphql.ProgressSaveResult
import app.graphql.SaveSlotData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SaveSlotAdapter: Adapter<SaveSlotData> {

    private val FIELD_NAMES: List<String> = listOf("ngpProgress_saveSlot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotData {
        var ngpProgressSaveSlot: ProgressSaveResult? = null

        // The loop ends at the first result other than 0, meaning no listed name remains; a
        // repeated name overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            ngpProgressSaveSlot = ProgressSaveResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        return SaveSlotData(progressSaveResult = ngpProgressSaveSlot)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlotData) {
        writer.name("ngpProgress_saveSlot")
        ProgressSaveResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.progressSaveResult)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlotData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
