/*
 * Converts between the JSON form of an achievement-locked error and AchievementLockedError.
 * fromJson collects the two known fields in any order and only then builds the object. toJson
 * writes the same two names into an object that the caller has already opened. achievementName is
 * required, and message may be null.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AchievementLockedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object AchievementMessageAdapter : Adapter<AchievementLockedError> {
    /**
     * If achievementName is absent, the local stays null and the !! in the constructor call throws
     * NullPointerException. An absent or null message simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementLockedError {
        var achievementName: String? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val value: AchievementLockedError = AchievementLockedError(
            achievementName = achievementName!!,
            message = message
        )
        return value
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementLockedError) {
        writer.name("achievementName")
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    private val RESPONSE_NAMES: List<String> = listOf("achievementName", "message")
}
