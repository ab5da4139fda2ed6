/*
 * Reads and writes EntriesDetail, a typed wrapper that keeps the __typename and, only for the
 * NGPLeaderboard_Entry type, the fields parsed by the aliased LeaderboardEntryFragmentAdapter from
 * adapters2. The alias keeps that fragment adapter apart from this object, which has the same
 * simple name.
 */
package app.graphql.adapters

import app.graphql.EntriesDetail
import app.graphql.adapters2.LeaderboardEntry
import app.graphql.adapters2.LeaderboardEntryAdapter as LeaderboardEntryFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LeaderboardEntryAdapter : Adapter<EntriesDetail> {
  private val fieldNames: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntriesDetail {
    var typename: String? = null
    var _leaderboardEntry: LeaderboardEntry?  = null

    // This first pass reads only __typename; every other field is left for the fragment pass after
    // the rewind.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    // Rewinding returns to the object's start so the fragment adapter sees every field; for any
    // other typename leaderboardEntry stays null.
    reader.rewind()
    if (possibleTypes("NGPLeaderboard_Entry").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      _leaderboardEntry = LeaderboardEntryFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    return EntriesDetail(
      typename = typename,
      leaderboardEntry = _leaderboardEntry
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesDetail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null leaderboardEntry writes only __typename.
    if (value.leaderboardEntry is LeaderboardEntry) {
      LeaderboardEntryFragmentAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
    }
  }
}
