/*
 * Reads and writes ProgressResult, whose concrete kind is named by __typename and which may carry
 * a slot or a validation error. fromJson reads __typename first. Then, for each candidate type, it
 * rewinds the reader and, if possibleTypes matches the typename, parses the whole object with that
 * type's adapter. writeData mirrors this: it writes __typename, then each non-null part, into one
 * object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.DescriptionWrapper
import app.graphql.ProgressResult
import app.graphql.ProgressSlot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object ProgressResultAdapter : Adapter<ProgressResult> {
  public const val STABLE_VERSION: Int = 8

  private val RESPONSE_FIELDS: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressResult {
    var typename: String? = null

    var slot: ProgressSlot? = null

    var validationError: DescriptionWrapper? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename no branch can be chosen, so an IllegalStateException is thrown.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    } else {
      reader.rewind()
      // For example, the typename "NGPProgress_Slot" fills slot and leaves validationError null. A
      // typename that matches neither check returns both as null.
      if (possibleTypes("NGPProgress_Slot").evaluate(customScalarAdapters.adapterContext.variables(),
          typename)) {
        slot = SlotSnapshotAdapter.fromJson(reader, customScalarAdapters)
      }
      // The second rewind is needed because the slot adapter may have moved the reader through the
      // object.
      reader.rewind()
      if (possibleTypes("NGPProgress_ValidationError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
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
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null part is skipped, so only the fields of the matched type follow __typename.
    if (value.slot != null) {
      SlotSnapshotAdapter.toJson(writer, customScalarAdapters, value.slot)
    }
    if (value.validationError != null) {
      DescriptionWrapperAdapter.toJson(writer, customScalarAdapters, value.validationError)
    }
  }
}
