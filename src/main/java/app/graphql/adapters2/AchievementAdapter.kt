/*
 * Converts one achievement JSON object to an AchievementValue and back, handing each field to one
 * of Apollo's scalar adapters. fromJson accepts the fields in whatever order the response sends
 * them and fills one local per field. toJson always writes the seven fields in one fixed order.
 * Neither method opens or closes the JSON object, so the caller must already have the reader or
 * writer positioned inside it.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object AchievementAdapter : Adapter<AchievementValue> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AchievementValue {
    // Every local starts as null, so a missing key stays detectable, and a repeated key just
    // overwrites the earlier value.
    var title: String? = null
    var lockedDescription: String? = null
    var lockedIconUrl: Any? = null
    var unlockedDescription: String? = null
    var unlockedIconUrl: Any? = null
    var createdAt: Any? = null
    var lockedSortOrder: Int? = null
    while (true) {
      // selectName maps the next key to its index in RESPONSE_NAMES, so each branch number must
      // match that list's order; any result outside 0 to 6 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> unlockedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> unlockedIconUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> lockedSortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // title, lockedDescription and unlockedDescription are required: if any of them never arrived,
    // its !! throws NullPointerException instead of building a value, while the other four fields
    // may stay null.
    return AchievementValue(
      title = title!!,
      lockedDescription = lockedDescription!!,
      lockedIconUrl = lockedIconUrl,
      unlockedDescription = unlockedDescription!!,
      unlockedIconUrl = unlockedIconUrl,
      createdAt = createdAt,
      lockedSortOrder = lockedSortOrder,
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AchievementValue,
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("lockedDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockedDescription)
    writer.name("lockedIconUrl")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lockedIconUrl)
    writer.name("unlockedDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.unlockedDescription)
    writer.name("unlockedIconUrl")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.unlockedIconUrl)
    writer.name("createdAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("lockedSortOrder")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lockedSortOrder)
  }
  
  /**
   * The list order fixes the indices handled in fromJson, so reordering or inserting a name
   * without renumbering the branches sends values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
    "lockedDescription",
    "lockedIconUrl",
    "unlockedDescription",
    "unlockedIconUrl",
    "createdAt",
    "lockedSortOrder"
  )
}
