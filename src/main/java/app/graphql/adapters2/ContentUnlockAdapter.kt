/*
 * Reads and writes NGPAchievementUnlocked, whose two fields are untyped values passed through
 * AnyAdapter and NullableAnyAdapter with no custom scalar conversion.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentUnlockAdapter : Adapter<NGPAchievementUnlocked> {
  /**
   * Indices 0 and 1 here map to the branches of the when in fromJson.
   */
  private val RESPONSE_NAMES = listOf("unlockedAt", "markedReadAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPAchievementUnlocked {
    var unlockedAt: kotlin.Any? = null
    var markedReadAt: kotlin.Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> markedReadAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing unlockedAt makes !! throw NullPointerException; markedReadAt simply stays null
    // when absent.
    return NGPAchievementUnlocked(unlockedAt = unlockedAt!!, markedReadAt = markedReadAt)
  }

  /**
   * Emits fields only, without object delimiters, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPAchievementUnlocked) {
    writer.name("unlockedAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    writer.name("markedReadAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.markedReadAt)
  }
}
