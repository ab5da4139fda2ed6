/*
 * Maps an OnNGPLeaderboard to and from JSON. name is required, while totalPlayerEntries and
 * recurringState may be null or absent. recurringState is a nested object read through
 * TypedResultAdapter2 wrapped with obj(true). That wrapper buffers the object so its inner adapter
 * can rewind over it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.OnNGPLeaderboard
import app.graphql.RecurringState

object LeaderboardEntryAdapter2: Adapter<OnNGPLeaderboard> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPLeaderboard {
    var name: String? = null
    var totalPlayerEntries: Int? = null
    var recurringState: RecurringState? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableIntAdapter maps a JSON null to null rather than failing.
        1 -> totalPlayerEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> recurringState = TypedResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name!! throws NullPointerException if the name field never appeared. The other two fields
    // simply stay null in that case.
    return OnNGPLeaderboard(name!!, totalPlayerEntries, recurringState)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPLeaderboard) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("totalPlayerEntries")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)
    writer.name("recurringState")
    TypedResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
  }

  private val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries", "recurringState")
}
