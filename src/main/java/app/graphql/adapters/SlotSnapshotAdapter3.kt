/*
 * Reads and writes a SlotSnapshotContainer as a JSON object with two required fields, a
 * "slotClientId" string and a "currentSnapshot" object. fromJson accepts the fields in either
 * order because selectName reports which listed name it found. toJson writes slotClientId first.
 */
package app.graphql.adapters

import app.graphql.ResultId
import app.graphql.SlotSnapshotContainer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** @suppress */
object SlotSnapshotAdapter3 : Adapter<SlotSnapshotContainer> {
  private val FIELD_NAMES:List<String> = listOf("slotClientId","currentSnapshot")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SlotSnapshotContainer {
    var slotClientId:String? = null
    var currentSnapshot:ResultId? = null

    while (true) {
      // Indexes 0 and 1 follow the order of FIELD_NAMES, and a repeated field overwrites the
      // earlier value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentSnapshot = ResultIdAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are mandatory: if either is missing, its !! throws a NullPointerException before
    // the object is built, and arguments are checked left to right, so slotClientId fails first.
    return app.graphql.SlotSnapshotContainer(slotClientId!!, currentSnapshot!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SlotSnapshotContainer) {
    writer.name("slotClientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
    writer.name("currentSnapshot")
    ResultIdAdapter.obj().toJson(writer, customScalarAdapters, value.currentSnapshot)
  }
}
