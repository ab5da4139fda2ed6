package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DescriptionWrapper
import app.graphql.ProgressResult
import app.graphql.ProgressSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object ProgressResultAdapter : Adapter<ProgressResult> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  /**
   * A response without __typename throws IllegalStateException. Slot and validationError stay null
   * unless their type condition matches typename.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressResult {
    var typename: String? = null

    var slot: ProgressSlot? = null

    var validationError: DescriptionWrapper? = null

    // Only index 0 is handled, so the first other name ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      reader.p()
      if (BooleanExpressions.c(BooleanExpressions.h("NGPProgress_Slot"), customScalarAdapters.g(),
          typename)) {
        slot = SlotSnapshotAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.p()
      // This check does not depend on the slot check above, so a typename meeting both conditions
      // fills both fields.
      if (BooleanExpressions.c(BooleanExpressions.h("NGPProgress_ValidationError"), customScalarAdapters.g(), typename)) {
        validationError = DescriptionWrapperAdapter.fromJson(reader, customScalarAdapters)
      }
      return ProgressResult(typename, slot, validationError)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressResult,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressResult,
  ) {
    // __typename is always written. Each fragment is written only when it is non-null.
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    if (value.slot != null) {
      SlotSnapshotAdapter.writeJson(writer, customScalarAdapters, value.slot)
    }
    if (value.validationError != null) {
      DescriptionWrapperAdapter.write(writer, customScalarAdapters, value.validationError)
    }
  }
}
