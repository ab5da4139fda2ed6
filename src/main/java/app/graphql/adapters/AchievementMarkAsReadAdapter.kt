/*
 * Reads and writes the AchievementMarkAsRead result, whose only field is a list of
 * MarkAsReadResult objects. fromJson collects that field from the current JSON object, and toJson
 * writes it back under the same name.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AchievementMarkAsRead
import app.graphql.MarkAsReadResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object AchievementMarkAsReadAdapter : Adapter<AchievementMarkAsRead> {
  private val FIELD_NAMES = listOf("ngpAchievement_unlockedMarkAsRead")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementMarkAsRead {
    // Stays null until the key is seen. The !! at construction then throws NullPointerException,
    // so a response without this key fails instead of yielding a partial object.
    var ngpAchievement_unlockedMarkAsRead: List<MarkAsReadResult>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each element goes through MarkAsReadResultAdapter wrapped by obj(true).
        // toJson uses the identical chain, so change them together.
        0 -> ngpAchievement_unlockedMarkAsRead = MarkAsReadResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AchievementMarkAsRead(
      ngpAchievement_unlockedMarkAsRead = ngpAchievement_unlockedMarkAsRead!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementMarkAsRead) {
    // Writes only the name and its value; the caller must already have opened the enclosing JSON
    // object.
    writer.name("ngpAchievement_unlockedMarkAsRead")
    MarkAsReadResultAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievement_unlockedMarkAsRead)
  }
}
