/*
 * Maps one JSON object to AchievementStatus2 and back, picking fragments by __typename. fromJson
 * scans for __typename, rewinds, and lets each fragment adapter whose type matches read the same
 * fields again. toJson writes __typename, then the fields of each non-null fragment into the same
 * object, which the caller opens and closes.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object AchievementAdapter2 : Adapter<AchievementStatus2> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AchievementStatus2 {
        var __typename: String? = null
        // Only __typename is wanted here; the loop ends once selectName reports no listed name.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException if __typename is absent, and smart-casts it to String for
        // the type checks below.
        checkNotNull(__typename) { "__typename was not found" }
        // Each matching fragment is read again from the start of the object
        reader.rewind()
        // Example: __typename NGPAchievement_Locked gives unlocked = null and locked read by
        // IsHiddenAdapter; a type matching neither condition leaves both null.
        val unlocked = if (possibleTypes("NGPAchievement_Unlocked").evaluate(customScalarAdapters.variables(), __typename)) ContentUnlockAdapter.fromJson(reader, customScalarAdapters) else null
        reader.rewind()
        val locked = if (possibleTypes("NGPAchievement_Locked").evaluate(customScalarAdapters.variables(), __typename)) IsHiddenAdapter.fromJson(reader, customScalarAdapters) else null

        return AchievementStatus2(__typename, unlocked, locked)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AchievementStatus2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val unlocked = value.unlocked
        if (unlocked != null) {
            ContentUnlockAdapter.toJson(writer, customScalarAdapters, unlocked)
        }
        val locked = value.locked
        if (locked != null) {
            IsHiddenAdapter.toJson(writer, customScalarAdapters, locked)
        }
    }
}
