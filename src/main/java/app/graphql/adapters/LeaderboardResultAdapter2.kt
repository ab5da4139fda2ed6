/*
 * Decodes an entry response's board by reading "__typename", rewinding, and parsing the
 * leaderboard fragment only when the type is "NGPLeaderboard". toJson writes "__typename" and then
 * the fragment's fields when present.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.EntryResponseBoard
import app.graphql.OnNgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
public object LeaderboardResultAdapter2 : Adapter<EntryResponseBoard> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntryResponseBoard {
    var typename: String? = null
    var leaderboard: OnNgpLeaderboard? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Missing "__typename" throws IllegalStateException, because the fragment choice depends on
    // it.
    check(typename != null) { "__typename was not found" }
    // Reset the reader so the fragment is read from the same object
    reader.rewind()
    // Example: typename "NGPLeaderboard" makes LeaderboardSummaryAdapter read the fields from the
    // rewound object; any other typename leaves leaderboard null.
    leaderboard =
        if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
        LeaderboardSummaryAdapter.fromJson(reader, customScalarAdapters)
    } else {
        null
    }
    return EntryResponseBoard(
      typename = typename!!,
      leaderboard = leaderboard
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntryResponseBoard,
  ) {
    // Fields go into an object the caller has already opened; a null leaderboard writes only
    // "__typename".
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.leaderboard != null) {
        LeaderboardSummaryAdapter.toJson(writer, customScalarAdapters, value.leaderboard)
    }
  }
}
