/*
 * Converts LeaderboardData to and from a JSON object with one optional field, "ngpLeaderboard",
 * delegating the nested object to LeaderboardWrapperAdapter.
 */
package app.graphql.adapters

import app.graphql.LeaderboardData
import app.graphql.NgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LeaderboardAdapter2 : Adapter<LeaderboardData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData {
    var ngpLeaderboard: NgpLeaderboard? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before the inner adapter reads it. nullable() maps a
        // JSON null to null, the same result as an absent field.
        0 -> ngpLeaderboard = LeaderboardWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LeaderboardData(
        ngpLeaderboard = ngpLeaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LeaderboardData) {
    writer.name("ngpLeaderboard")
    // The write side uses the same chain of wrapped adapters as the read side, so a value read
    // here is written back in the same shape.
    LeaderboardWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
  }

  private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

}
