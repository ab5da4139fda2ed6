/*
 * Reads and writes an EntriesResponse whose single field, ngpLeaderboard, is a nullable object
 * handled by LeaderboardSummaryAdapter2 through a buffered obj() wrapper.
 */
package app.graphql.adapters

import app.graphql.EntriesData
import app.graphql.EntriesResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardResultAdapter4 : Adapter<EntriesResponse> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesResponse {
    var ngpLeaderboard: EntriesData? = null
    // selectName returns 0 for ngpLeaderboard, skips any other name, and returns -1 at the end of
    // the object. If the key is absent, ngpLeaderboard stays null; if it is repeated, the last
    // value wins.
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      ngpLeaderboard = LeaderboardSummaryAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return EntriesResponse(
      ngpLeaderboard = ngpLeaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesResponse) {
    writer.name("ngpLeaderboard")
    LeaderboardSummaryAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
  }

  private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")
}
