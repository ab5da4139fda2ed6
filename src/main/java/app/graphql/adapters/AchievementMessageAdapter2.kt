/*
 * Maps an unknown-achievement error object, which has a required name and an optional message, to
 * and from JSON.
 */
package app.graphql.adapters

import app.graphql.OnNGPAchievementUnknownAchievementError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AchievementMessageAdapter2: Adapter<OnNGPAchievementUnknownAchievementError> {
    private val RESPONSE_NAMES = listOf("achievementName", "message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNGPAchievementUnknownAchievementError {
        var achievementName: String? = null
        var message: String? = null
        // selectName returns the index of the next key listed in RESPONSE_NAMES, or -1 once none
        // remains, and -1 ends the loop. Because matching goes by index, the two keys may arrive
        // in either order.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // achievementName!! throws NullPointerException when that key never appeared, while a
        // missing message just stays null.
        return OnNGPAchievementUnknownAchievementError(
            achievementName = achievementName!!,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNGPAchievementUnknownAchievementError
    ) {
        // No beginObject or endObject is written here, so the caller must open and close the
        // enclosing object around these two name/value pairs.
        writer.name("achievementName")
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
