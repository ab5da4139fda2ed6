/*
 * Converts between a JSON object holding a single "block" field and BlockFields, passing the
 * nested value to StatusAdapter wrapped by obj().
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object BlockAdapter : Adapter<BlockFields> {
  private val RESPONSE_NAMES: List<String> = listOf("block")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockFields {
    var block: Block? = null
    // The loop reads names until selectName returns something other than 0. If the name repeats,
    // the last value read wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> block = StatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // block!! throws NullPointerException when the field was absent or null, so the response must
    // contain it.
    return BlockFields(
      block = block!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockFields) {
    // Only the name and value are written here. Opening and closing the surrounding object is left
    // to the caller.
    writer.name("block")
    StatusAdapter.obj().toJson(writer, customScalarAdapters, value.block)
  }
}
