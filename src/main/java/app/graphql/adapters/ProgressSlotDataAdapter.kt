/*
 * Converts a data object with a single nullable "ngpProgress_slot" field to
 * ProgressSlotDataWrapper, handing the nested object to ProgressResultAdapter in both directions.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.ProgressResult
import app.graphql.ProgressSlotDataWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object ProgressSlotDataAdapter : Adapter<ProgressSlotDataWrapper> {
  /**
   * selectName matches this key exactly, underscore included; a different spelling here would
   * leave the slot null on every read.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ngpProgress_slot")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgressSlotDataWrapper {
    var ngpProgressSlot: ProgressResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object for inner rewinds, and nullable() gives null for
        // JSON null; a missing key also leaves it null.
        0 -> ngpProgressSlot = ProgressResultAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgressSlotDataWrapper(
      ngpProgressSlot = ngpProgressSlot
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressSlotDataWrapper,
  ) {
    // The key is written even when the slot is null.
    writer.name("ngpProgress_slot")
    ProgressResultAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.ngpProgressSlot)
  }
}
