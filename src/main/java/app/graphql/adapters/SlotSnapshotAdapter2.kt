/*
 * Converts Slot2, a slot identified by slotClientId together with its current snapshot, to and
 * from JSON. The snapshot is a nested object read and written through TypedResultAdapter with
 * buffering, and both fields must be present.
 */
package app.graphql.adapters

import app.graphql.SnapshotRef
import app.graphql.Slot2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SlotSnapshotAdapter2 : Adapter<Slot2> {
  private val fieldNames: List<String> = listOf(
      "slotClientId",
      "currentSnapshot"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Slot2 {
    var slotClientId: String? = null
    var currentSnapshot: SnapshotRef?  = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering is turned on (true) in obj(), as in toJson, so TypedResultAdapter is
        // handed the whole nested object.
        1 -> currentSnapshot = TypedResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field missing makes the matching !! throw NullPointerException, so the snapshot
    // cannot be optional.
    return Slot2(
      slotClientId = slotClientId!!,
      currentSnapshot = currentSnapshot!!
    )
  }

  /**
   * Fields are written in fieldNames order; the caller must already have opened the enclosing
   * object, since this method writes only names and values.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Slot2) {
    writer.name("slotClientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

    writer.name("currentSnapshot")
    TypedResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
  }
}
