/*
 * Converts a polymorphic achievement-unlock result between JSON and AchievementUnlockResult.
 * fromJson first scans the object for __typename. It then rewinds and lets each fragment adapter
 * whose type condition matches re-read the same object. The three type names are distinct, so at
 * most one of unlockSuccess, unknownError and archivedError is filled. toJson writes __typename,
 * then lets each non-null fragment write its fields into that same object, so the caller opens and
 * closes it.
 */
package app.graphql.adapters

import app.graphql.AchievementMessage3
import app.graphql.AchievementUnlock
import app.graphql.ArchivedAchievementError
import app.graphql.AchievementUnlockResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AchievementUnlockResultAdapter2 : Adapter<AchievementUnlockResult> {
  /**
   * Only __typename is looked up here; every other field is left to the fragment adapters after
   * the rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementUnlockResult {
    var __typename: String? = null
    var unlockSuccess: AchievementUnlock? = null
    var unknownError: AchievementMessage3? = null
    var archivedError: ArchivedAchievementError? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no branch could be chosen, so decoding stops here.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // The scan above has already moved past the object's fields, and each fragment adapter leaves
    // the reader where it stopped, so every branch starts with its own rewind.
    reader.rewind()
    // Example: __typename "NGPAchievement_UnlockSuccess" sets only unlockSuccess, while an
    // unlisted type name leaves all three branches null.
    if (possibleTypes("NGPAchievement_UnlockSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      unlockSuccess = AchievementUnlockAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      unknownError = AchievementMessageAdapter3.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    // archivedError is read by ArchivedAchievementErrorAdapter.
    if (possibleTypes("NGPAchievement_ArchivedAchievementError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      archivedError = ArchivedAchievementErrorAdapter.fromJson(reader, customScalarAdapters)
    }

    return AchievementUnlockResult(
      __typename = __typename,
      unlockSuccess = unlockSuccess,
      unknownError = unknownError,
      archivedError = archivedError
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementUnlockResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A fragment adds its fields directly beside __typename, not under a nested name.
    if (value.unlockSuccess != null) {
      AchievementUnlockAdapter.toJson(writer, customScalarAdapters, value.unlockSuccess)
    }
    if (value.unknownError != null) {
      AchievementMessageAdapter3.toJson(writer, customScalarAdapters, value.unknownError)
    }
    if (value.archivedError != null) {
      ArchivedAchievementErrorAdapter.toJson(writer, customScalarAdapters, value.archivedError)
    }
  }
}
