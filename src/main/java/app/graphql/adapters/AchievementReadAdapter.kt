/*
 * Converts an AchievementReadData to and from a flat JSON object with achievementName,
 * idempotentKey and readAt. fromJson accepts the fields in any order and builds the result only
 * after the object has no more listed names. writeValue emits the three names in a fixed order,
 * and toJson just delegates to it.
 */
package app.graphql.adapters

import app.graphql.AchievementReadData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AchievementReadAdapter: Adapter<AchievementReadData> {

    /**
     * Each name's position is the index selectName returns, so reordering this list means
     * reordering the when branches in fromJson as well.
     */
    private val FIELD_NAMES: List<String> = listOf("achievementName", "idempotentKey", "readAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementReadData {
        var achievementName: String? = null
        var idempotentKey: String? = null
        var readAt: Any? = null

        // selectName yields the index of the next listed name and -1 once none remains, which
        // breaks the loop; a name that appears twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> achievementName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> idempotentKey = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter accepts any JSON value here (string, number, object or list), so
                // readAt is not tied to one scalar type.
                2 -> readAt = com.apollographql.apollo3.api.AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws if its field was absent or JSON null, so all three fields are required
        // for a successful read.
        return AchievementReadData(
            achievementName = achievementName!!,
            idempotentKey = idempotentKey!!,
            readAt = readAt!!,
        )
    }

    /**
     * Only name/value pairs are written here; opening and closing the enclosing object is left to
     * the caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementReadData) {
        writer.name("achievementName")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name("idempotentKey")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
        writer.name("readAt")
        com.apollographql.apollo3.api.AnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementReadData) {
        writeValue(writer, customScalarAdapters, value)
    }
}
