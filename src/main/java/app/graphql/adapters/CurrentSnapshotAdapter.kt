/*
 * Maps an object holding a single optional currentSnapshot field to OnNGPProgressSlotConflictError
 * and back, handing the nested snapshot object to TypedObjectAdapter2 in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.CurrentSnapshotItem
import app.graphql.OnNGPProgressSlotConflictError

object CurrentSnapshotAdapter : Adapter<OnNGPProgressSlotConflictError> {
  private val responseNames: List<String> = listOf(
    "currentSnapshot",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPProgressSlotConflictError {
    var currentSnapshot: CurrentSnapshotItem? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        // obj(true) reads the nested object in buffered form, which lets TypedObjectAdapter2
        // rewind within it. nullable() turns a JSON null into a null snapshot instead of an error.
        0 -> currentSnapshot = TypedObjectAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If currentSnapshot never appears, the result is still built, with a null snapshot.
    return OnNGPProgressSlotConflictError(
          currentSnapshot = currentSnapshot
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPProgressSlotConflictError) {
    writer.name("currentSnapshot")
    TypedObjectAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.currentSnapshot)
  }
}
