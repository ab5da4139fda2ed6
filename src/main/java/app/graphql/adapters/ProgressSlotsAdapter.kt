/*
 * Maps the ngpProgress_slots array onto NgpProgressData. Each element is decoded and encoded by
 * SlotSnapshotAdapter3 through obj().list(), and the list is required.
 */
package app.graphql.adapters

import app.graphql.NgpProgressData
import app.graphql.SlotSnapshot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgressSlotsAdapter : Adapter<NgpProgressData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpProgress_slots")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NgpProgressData {
    var ngpProgressSlots: List<SlotSnapshot>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and applies the object adapter to each element in order, so an
        // empty array gives an empty list.
        0 -> ngpProgressSlots = SlotSnapshotAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response with no ngpProgress_slots key makes !! throw NullPointerException.
    return NgpProgressData(ngpProgress_slots = ngpProgressSlots!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpProgressData,
  ) {
    writer.name("ngpProgress_slots")
    SlotSnapshotAdapter3.obj().list().toJson(writer, customScalarAdapters, value.ngpProgress_slots)
  }
}
