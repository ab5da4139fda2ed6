package app.graphql.adapters

import app.graphql.EntriesDetail
import app.graphql.adapters2.LeaderboardEntry
import app.graphql.adapters2.LeaderboardEntryFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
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

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Which fragment is read depends on __typename, so an object without it is rejected with
    // IllegalStateException.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    reader.p()
    // Only NGPLeaderboard_Entry objects are parsed as LeaderboardEntry. Any other typename keeps
    // typename but leaves leaderboardEntry null.
    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("NGPLeaderboard_Entry"), customScalarAdapters.g(), typename)) {
      _leaderboardEntry = LeaderboardEntryFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    return EntriesDetail(
      typename = typename,
      leaderboardEntry = _leaderboardEntry
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntriesDetail) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    // A null leaderboardEntry fails the is check, so nothing beyond __typename is written.
    if (value.leaderboardEntry is LeaderboardEntry) {
      LeaderboardEntryFragmentAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
    }
  }
}
