/*
 * Maps the ngpLeaderboard_previousOccurrence key of a response onto
 * LeaderboardPreviousOccurrenceData3 in both directions. The nested value goes through
 * LeaderboardResultAdapter, which is wrapped by obj(true) and nullable(). Unlike the required
 * fields in the neighbouring adapters, a missing key or a JSON null leaves the field null instead
 * of throwing.
 */
package app.graphql.adapters

import app.graphql.LeaderboardPreviousOccurrenceData3
import app.graphql.NgpLeaderboardPreviousOccurrence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardPreviousOccurrenceAdapter : Adapter<LeaderboardPreviousOccurrenceData3> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): LeaderboardPreviousOccurrenceData3 {
    var ngpLeaderboardPreviousOccurrence: NgpLeaderboardPreviousOccurrence? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so an inner adapter that rewinds can read it more
        // than once. nullable() turns a JSON null into a Kotlin null.
        0 -> ngpLeaderboardPreviousOccurrence = LeaderboardResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return LeaderboardPreviousOccurrenceData3(
      ngpLeaderboard_previousOccurrence = ngpLeaderboardPreviousOccurrence
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaderboardPreviousOccurrenceData3,
  ) {
    writer.name("ngpLeaderboard_previousOccurrence")
    LeaderboardResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
  }
}
