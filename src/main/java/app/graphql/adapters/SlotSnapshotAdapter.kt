/*
 * Converts ProgressSlot to and from JSON: a required slotClientId string plus a required
 * currentSnapshot object. The snapshot is delegated to SubmitResultAdapter, so this adapter
 * handles only the two outer fields.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.ProgressSlot
import app.graphql.Snapshot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object SlotSnapshotAdapter : Adapter<ProgressSlot> {
  private val FIELD_NAMES = listOf("slotClientId", "currentSnapshot")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressSlot {
    // Both locals start null and are filled in whatever order the keys appear; the !! checks below
    // then require that each one was present.
    var slotClientId: String? = null
    var currentSnapshot: Snapshot? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The snapshot goes through SubmitResultAdapter wrapped by obj(true), and
        // toJson uses the same wrapping. Change both together so reading and writing stay matched.
        1 -> currentSnapshot = SubmitResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgressSlot(
      slotClientId = slotClientId!!,
      currentSnapshot = currentSnapshot!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressSlot) {
    // Output order is fixed as slotClientId, then currentSnapshot, whatever order fromJson saw
    // them in.
    writer.name("slotClientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)

    writer.name("currentSnapshot")
    SubmitResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
  }
}
