/*
 * Maps the NGPLeaderboard fragment fields, a required name and an optional topEntries object, to
 * and from OnNgpLeaderboard. fromJson fills both locals in whatever order the names arrive and
 * builds the result at the end of the object. toJson always writes name before topEntries.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.EntryResponseNode
import app.graphql.OnNgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object LeaderboardSummaryAdapter : Adapter<OnNgpLeaderboard> {
  private val RESPONSE_NAMES = listOf(
    "name",
    "topEntries"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNgpLeaderboard {
    var name: String? = null
    var topEntries: EntryResponseNode? = null

    while (true) {
      // Index 0 or 1 decodes into the matching local, and any other result ends the object; a
      // response without name makes name!! throw NullPointerException at that point.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // topEntries goes through a buffered object adapter, and a JSON null gives null.
        1 -> topEntries = ProgressStatePayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> return OnNgpLeaderboard(
          name = name!!,
          topEntries = topEntries
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNgpLeaderboard,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("topEntries")
    // The same buffered, nullable wrapper is used on the way out, so a null topEntries is written
    // as JSON null.
    ProgressStatePayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
  }

  const val version: Int =
    8
}
