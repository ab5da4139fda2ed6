/*
 * Converts an object with one required string id to AchievementsAction and back, using the same
 * selectName loop as the other adapters here.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object IdFieldAdapter : Adapter<AchievementsAction> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AchievementsAction {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the id key never appeared, id!! throws NullPointerException, so a response without an id
    // fails the whole parse.
    return AchievementsAction(
      id = id!!,
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AchievementsAction,
  ) {
    // Only the key and its value are written here; the braces of the enclosing object come from
    // the caller.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
  
  private val RESPONSE_NAMES: List<String> = listOf("id")
}
