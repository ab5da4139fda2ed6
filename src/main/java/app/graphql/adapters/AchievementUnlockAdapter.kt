/*
 * Converts OnNGPAchievementUnlockSuccess to and from JSON object fields. fromJson collects
 * achievementName, idempotentKey and unlockedAt by their position in RESPONSE_NAMES, and
 * writeValue emits the same three names in the same order. unlockedAt goes through AnyAdapter, so
 * it is kept as whatever untyped value the JSON holds.
 */
package app.graphql.adapters

import app.graphql.OnNGPAchievementUnlockSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AchievementUnlockAdapter : Adapter<OnNGPAchievementUnlockSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPAchievementUnlockSuccess {
      var achievementName: String? = null
      var idempotentKey: String? = null
      var unlockedAt: Any? = null
      // Nothing here begins or ends the object, so the reader must already be inside it. The loop
      // ends at the first selectName result other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A name that never appeared leaves its variable null, and
      // the !! then throws NullPointerException.
      return OnNGPAchievementUnlockSuccess(
        achievementName = achievementName!!,
        idempotentKey = idempotentKey!!,
        unlockedAt = unlockedAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPAchievementUnlockSuccess) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPAchievementUnlockSuccess) {
      writer.name("achievementName")
          StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      writer.name("idempotentKey")
          StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
      writer.name("unlockedAt")
          AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "achievementName",
      "idempotentKey",
      "unlockedAt"
    )

  }
