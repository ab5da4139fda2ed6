/*
 * Decodes a polymorphic leaderboard result. A first pass reads only __typename; the reader is then
 * rewound and, when the type is NGPLeaderboard, NameMoreEntriesAdapter2 reads the same object's
 * fields into the fragment. toJson mirrors this by writing __typename and then the fragment's
 * fields into the same object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.Leaderboard3
import app.graphql.LeaderboardData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
data object LeaderboardResultAdapter3 : Adapter<LeaderboardData3> {
  private val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData3 {
    var typename: String? = null
    var onLeaderboard: Leaderboard3? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is mandatory because it decides whether the fragment applies; without it decoding
    // stops with IllegalStateException.
    val __typename = typename ?: throw IllegalStateException("__typename was not found")

    // Rewinding returns the reader to the start of the object, so the fragment adapter sees every
    // field regardless of where the first pass stopped.
    reader.rewind()
    if (
        possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename
        )
    ) {
      onLeaderboard = NameMoreEntriesAdapter2.fromJson(reader, customScalarAdapters)
    }

    // For example, __typename NGPLeaderboard yields a filled onNGPLeaderboard, while any other
    // type name leaves it null.
    return LeaderboardData3(
      __typename = __typename,
      onNGPLeaderboard = onLeaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onNGPLeaderboard != null) {
      NameMoreEntriesAdapter2.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
    }
  }
}
