/*
 * Decodes a LeaderboardNode in two passes. A first scan extracts "__typename", the reader is
 * rewound to the start of the object, and PlayerSummaryAdapter then reads the full object, but
 * only when the type condition matches. On output, __typename is written first, and the
 * leaderboard fields are appended into the same object only if present.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardNode
import app.graphql.OnNGPLeaderboard3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object LeaderboardNodeAdapter : Adapter<LeaderboardNode> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardNode {
    var typename: String? = null
    var leaderboard: OnNGPLeaderboard3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(typename) {
      "__typename was not found"
    }
    reader.rewind()
    // The check passes only when typename is "NGPLeaderboard". For example, a typename of "User"
    // skips the second read and leaves leaderboard null.
    if (possibleTypes(
            "NGPLeaderboard",
      ).evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      leaderboard = PlayerSummaryAdapter.fromJson(reader, customScalarAdapters)
    }
    return LeaderboardNode(
      __typename = typename,
      leaderboard = leaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.leaderboard?.let { PlayerSummaryAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
