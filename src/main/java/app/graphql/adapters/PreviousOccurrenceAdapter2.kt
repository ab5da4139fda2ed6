/*
 * Reads and writes LeaderboardPreviousOccurrenceData, which holds one optional previous-occurrence
 * leaderboard parsed by LeaderboardAdapter3. It uses the same JSON field name as
 * LeaderboardPlayerCenteredEntriesPrevOccurrenceDataAdapter but yields a different result type.
 */
package app.graphql.adapters

import app.graphql.LeaderboardPreviousOccurrence2
import app.graphql.LeaderboardPreviousOccurrenceData
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreviousOccurrenceAdapter2 : Adapter<LeaderboardPreviousOccurrenceData> {
  private val RESPONSE_NAMES = listOf("ngpLeaderboard_previousOccurrence")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceData {
    var ngpLeaderboard_previousOccurrence: LeaderboardPreviousOccurrence2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The buffered obj(true) wrapper opens the nested object and lets LeaderboardAdapter3
        // rewind in it; nullable() maps a JSON null to a null field.
        0 -> ngpLeaderboard_previousOccurrence = LeaderboardAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without the field also gives a null occurrence.
    return LeaderboardPreviousOccurrenceData(
      ngpLeaderboard_previousOccurrence = ngpLeaderboard_previousOccurrence
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceData) {
    writer.name("ngpLeaderboard_previousOccurrence")
    LeaderboardAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
  }
}
