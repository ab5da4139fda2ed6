/*
 * Converts an achievement error object between GraphQL JSON and AchievementUnknownError. Fields
 * are read in whatever order they arrive and written back in a fixed order. The reader must
 * already be inside the object, because neither method opens or closes it.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.AchievementUnknownError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object AchievementMessageAdapter3 : Adapter<AchievementUnknownError> {
    /**
     * Order matters here: selectName returns an index into this list, so 0 means achievementName
     * and 1 means message.
     */
    private val FIELD_NAMES = listOf("achievementName", "message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementUnknownError {
        var _achievementName: String? = null
        var message: String? = null
        while (true) {
            val __name = reader.selectName(FIELD_NAMES)
            when (__name) {
                0 -> _achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // achievementName is required, so if the loop ended without ever matching index 0, !!
        // throws NullPointerException; message may stay null.
        val achievementName
         = _achievementName!!
        return AchievementUnknownError(
            achievementName = achievementName,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementUnknownError) {
        writer.name("achievementName")
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
