/*
 * Decodes and encodes a mark-as-read result whose shape depends on its __typename. fromJson first
 * scans for __typename, then rewinds the reader and, for each of three fragments, re-reads the
 * whole object with that fragment's adapter only when its type condition matches, leaving the
 * other fields null. toJson writes __typename followed by whichever fragment objects are present,
 * so their fields merge into one JSON object.
 */
package app.graphql.adapters

import app.graphql.MarkAsReadResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object MarkAsReadResultAdapter : Adapter<MarkAsReadResult> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadResult {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no fragment can be chosen, so parsing stops here with an
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    // Re-read the object once per fragment whose type condition matches __typename
    reader.rewind()
    // evaluate tests __typename against the listed type name, with the operation variables passed
    // in. For example, a __typename of NGPAchievement_AchievementLockedError leaves this field and
    // the next null and fills only the third.
    val achievementMarkAsReadResult = if (possibleTypes("NGPAchievement_MarkAsReadSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      AchievementReadAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // Each rewind is needed because the step before may have read the reader to the end of the
    // object. Rewinding relies on a reader that supports it, as a buffered one does.
    reader.rewind()
    val achievementMarkAsReadResult2 = if (possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      AchievementMessageAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    reader.rewind()
    val achievementMarkAsReadResult3 = if (possibleTypes("NGPAchievement_AchievementLockedError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      AchievementMessageAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return MarkAsReadResult(
      __typename = __typename,
      achievementReadData = achievementMarkAsReadResult,
      unknownAchievementError = achievementMarkAsReadResult2,
      achievementLockedError = achievementMarkAsReadResult3
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAsReadResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.achievementReadData != null) {
      AchievementReadAdapter.toJson(writer, customScalarAdapters, value.achievementReadData)
    }
    if (value.unknownAchievementError != null) {
      AchievementMessageAdapter2.toJson(writer, customScalarAdapters, value.unknownAchievementError)
    }
    if (value.achievementLockedError != null) {
      AchievementMessageAdapter.toJson(writer, customScalarAdapters, value.achievementLockedError)
    }
  }
}
