package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.OnNGPLeaderboard
import app.graphql.RecurringState

/**
 * Builds an OnNGPLeaderboard where only name is required. totalPlayerEntries and recurringState
 * stay null when absent.
 */
object LeaderboardEntryAdapter2: Adapter<OnNGPLeaderboard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPLeaderboard {
    var name: String? = null
    var totalPlayerEntries: Int? = null
    var recurringState: RecurringState? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> totalPlayerEntries = Adapters.k.fromJson(reader, customScalarAdapters)
        2 -> recurringState = Adapters.b(Adapters.c(TypedResultAdapter2, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name!! throws NullPointerException if "name" was missing or null.
    return OnNGPLeaderboard(name!!, totalPlayerEntries, recurringState)
  }

  /**
   * Writes the same three keys fromJson reads, so a written value reads back to an equal object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPLeaderboard) {
    writer.W4("name")
    Adapters.a.toJson(writer, customScalarAdapters, value.name)
    writer.W4("totalPlayerEntries")
    Adapters.k.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
    writer.W4("recurringState")
    Adapters.b(Adapters.c(TypedResultAdapter2, true)).toJson(writer, customScalarAdapters, value.recurringState)
  }

  /**
   * Positions here must match the when-branch indices in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")
}
