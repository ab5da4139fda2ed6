/*
 * Reads a Status2 in two passes over one JSON object: first for __typename, then, after a rewind,
 * through AchievementAdapter2 for achievementStatus. toJson writes both into the object the caller
 * opened.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedWrapperAdapter : Adapter<Status2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename the read fails with IllegalStateException before any fragment parsing
    // starts.
    check(__typename != null) { "__typename was not found" }
    // The loop above consumed the object's names; rewinding lets AchievementAdapter2 read every
    // field again from the start.
    reader.rewind()
    val achievementStatus = AchievementAdapter2.fromJson(reader, customScalarAdapters)
    return Status2(
      typename = __typename,
      achievementStatus = achievementStatus,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AchievementAdapter2.toJson(writer, customScalarAdapters, value.achievementStatus)
  }
}
