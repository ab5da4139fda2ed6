/*
 * Converts SlotConflictError to and from a JSON object with one optional nested field,
 * "currentSnapshot", which is handled by TypedTbFragmentAdapter.
 */
package app.graphql.adapters

import app.graphql.CurrentSnapshot
import app.graphql.SlotConflictError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SnapshotAdapter : Adapter<SlotConflictError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SlotConflictError {
    var currentSnapshot: CurrentSnapshot? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the snapshot object first, so the inner adapter may rewind over it. An
        // absent field or a JSON null leaves currentSnapshot null.
        0 -> currentSnapshot = TypedTbFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SlotConflictError(
        currentSnapshot = currentSnapshot
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SlotConflictError) {
    writer.name("currentSnapshot")
    // The "currentSnapshot" name is always written, with a JSON null when there is no snapshot.
    TypedTbFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
  }

  private val RESPONSE_NAMES: List<String> = listOf("currentSnapshot")

}
