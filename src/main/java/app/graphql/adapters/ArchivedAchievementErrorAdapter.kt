/*
 * Converts an ArchivedAchievementError to and from a JSON object with the fields achievementName
 * and message. fromJson reads keys until selectName reports no more listed names, and requires
 * achievementName to be present. toJson writes both fields in the same order as fieldNames.
 */
package app.graphql.adapters

import app.graphql.ArchivedAchievementError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ArchivedAchievementErrorAdapter : Adapter<ArchivedAchievementError> {
  /**
   * The position of each name is the number the when branches in fromJson match on: 0 is
   * achievementName and 1 is message.
   */
  private val fieldNames: List<String> = listOf("achievementName", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArchivedAchievementError {
    var achievementName: String? = null
    var message: String? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // achievementName!! throws if the key never appeared, while a missing message simply stays
    // null.
    return ArchivedAchievementError(
      achievementName = achievementName!!,
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArchivedAchievementError,
  ) {
    // Each key written must equal its entry in fieldNames, or fromJson could not read the output
    // back.
    writer.name("achievementName")
    StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
