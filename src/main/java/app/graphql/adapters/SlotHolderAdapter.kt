/*
 * Turns SaveSlotSuccess into and out of JSON, with slot as a required nested object that is parsed
 * and written through SlotSnapshotAdapter2 wrapped by obj().
 */
package app.graphql.adapters

import app.graphql.SaveSlotSuccess
import app.graphql.Slot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SlotHolderAdapter : Adapter<SaveSlotSuccess> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotSuccess {
        var slot: Slot2? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> slot = SlotSnapshotAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // slot!! throws NullPointerException when the name was absent, because SaveSlotSuccess
        // needs a non-null Slot2. The chain above has no nullable() wrapper, so a JSON null is not
        // turned into null either.
        return SaveSlotSuccess(
            slot = slot!!
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SaveSlotSuccess) {
        writer.name("slot")
        SlotSnapshotAdapter2.obj().toJson(writer, customScalarAdapters, value.slot)
    }

    private val KEYS: List<String> = listOf(
        "slot",
    )
}
