/*
 * Reads and writes LeaderboardPlayerCenteredEntriesPrevOccurrenceData. Its only field is an
 * optional nested leaderboard object, which LeaderboardDetailAdapter handles.
 */
package app.graphql.adapters

import app.graphql.LeaderboardDetail
import app.graphql.LeaderboardPlayerCenteredEntriesPrevOccurrenceData
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardPlayerCenteredEntriesPrevOccurrenceDataAdapter : Adapter<LeaderboardPlayerCenteredEntriesPrevOccurrenceData> {
  private val RESPONSE_NAMES = listOf("ngpLeaderboard_previousOccurrence")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPlayerCenteredEntriesPrevOccurrenceData {
    var ngpLeaderboard_previousOccurrence: LeaderboardDetail? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object and opens and closes it around
        // LeaderboardDetailAdapter, so that adapter may rewind within it. nullable() turns a JSON
        // null into a null field rather than calling the inner adapter.
        0 -> ngpLeaderboard_previousOccurrence = LeaderboardDetailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LeaderboardPlayerCenteredEntriesPrevOccurrenceData(
      ngpLeaderboard_previousOccurrence = ngpLeaderboard_previousOccurrence
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPlayerCenteredEntriesPrevOccurrenceData) {
    writer.name("ngpLeaderboard_previousOccurrence")
    // The same wrapper chain is used here so the written shape matches what fromJson accepts.
    LeaderboardDetailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
  }
}
