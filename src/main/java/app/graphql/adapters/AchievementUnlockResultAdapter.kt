/*
 * Converts the object that holds "ngpAchievement_unlock" into AchievementUnlockResult2 and back.
 * The field's array is read and written by AchievementUnlockResultAdapter2, which is wrapped first
 * as a buffered object adapter and then as a list adapter, so each array element is parsed as one
 * buffered object.
 */
package app.graphql.adapters

import app.graphql.AchievementUnlockResult2
import app.graphql.AchievementUnlockResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AchievementUnlockResultAdapter : Adapter<AchievementUnlockResult2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AchievementUnlockResult2 {
        var achievementUnlocks: List<AchievementUnlockResult>? = null
        while (true) {
            // selectName gives the index of the next field found in JSON_NAMES, and any other
            // result ends the loop. A repeated field keeps its last value.
            when (reader.selectName(JSON_NAMES)) {
                0 -> achievementUnlocks =
                    AchievementUnlockResultAdapter2.obj(true).list().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // The !! throws NullPointerException if the field was absent, so the field is required. An
        // empty array still yields an empty list.
        return AchievementUnlockResult2(
            achievementUnlocks = achievementUnlocks!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AchievementUnlockResult2
    ) {
        writer.name("ngpAchievement_unlock")
        AchievementUnlockResultAdapter2.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.achievementUnlocks
        )
    }

    private val JSON_NAMES = listOf("ngpAchievement_unlock")
}
