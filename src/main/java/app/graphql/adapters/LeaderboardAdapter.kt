package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardData3
import app.graphql.NgpLeaderboardData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object LeaderboardAdapter : Adapter<NgpLeaderboardData2> {
  private val RESPONSE_NAMES = listOf(
    "ngpLeaderboard"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLeaderboardData2 {
    var ngpLeaderboard: LeaderboardData3? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and a missing "ngpLeaderboard" key both produce a result whose
        // ngpLeaderboard is null.
        0 -> ngpLeaderboard =
          LeaderboardResultAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else ->
          return NgpLeaderboardData2(
            ngpLeaderboard = ngpLeaderboard
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLeaderboardData2,
  ) {
    // The key is written even when ngpLeaderboard is null, with a JSON null value.
    writer.name("ngpLeaderboard")
    LeaderboardResultAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
  }

  const val version: Int =
    8
}
