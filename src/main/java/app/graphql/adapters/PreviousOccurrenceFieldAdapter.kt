/*
 * Wraps a single optional leaderboard result, stored under ngpLeaderboard_previousOccurrence, in a
 * PreviousOccurrenceHolder. Reading and writing both go through LeaderboardResultAdapter5, wrapped
 * by obj(true) and nullable(). A null or absent key gives a holder with a null previousOccurrence.
 */
package app.graphql.adapters

import app.graphql.LeaderboardResultData
import app.graphql.PreviousOccurrenceHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PreviousOccurrenceFieldAdapter : Adapter<PreviousOccurrenceHolder> {
  private val fieldNames: List<String> = listOf("ngpLeaderboard_previousOccurrence")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviousOccurrenceHolder {
    var previousOccurrence: LeaderboardResultData? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        // The true argument asks obj to buffer the nested object before handing it to
        // LeaderboardResultAdapter5, which lets that adapter rewind over it.
        0 -> previousOccurrence = LeaderboardResultAdapter5.obj(
            true).nullable().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    return PreviousOccurrenceHolder(
      previousOccurrence = previousOccurrence
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviousOccurrenceHolder,
  ) {
    writer.name("ngpLeaderboard_previousOccurrence")
    // The wrapping here must be the same as in fromJson, so that written output parses back
    // identically.
    LeaderboardResultAdapter5.obj(
            true).nullable().toJson(writer, customScalarAdapters, value.previousOccurrence) 
  }
}
