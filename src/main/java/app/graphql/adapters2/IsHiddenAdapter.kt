/*
 * Reads and writes a LockedAchievement whose only content is the required boolean "isHidden".
 * toJson forwards to writeValue, which writes that single pair inside an object the caller opens.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IsHiddenAdapter : Adapter<LockedAchievement> {
  private val RESPONSE_NAMES = listOf("isHidden")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LockedAchievement {
    var isHidden: Boolean? = null

    while (true) {
      // The list is qualified with the object name, but it is the same private RESPONSE_NAMES as
      // in the other adapters.
      when (reader.selectName(IsHiddenAdapter.RESPONSE_NAMES)) {
        0 -> isHidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing key makes !! throw NullPointerException instead of defaulting to false.
    return LockedAchievement(
      isHidden = isHidden!!,
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LockedAchievement
  ) {
    writer.name("isHidden")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LockedAchievement
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
