/*
 * Decodes the ngpLeaderboard field of a result and the polymorphic object nested in it.
 * LeaderboardAdapter handles the outer field and hands the nested object, buffered, to
 * LeaderboardResultAdapter3. LeaderboardTypenameAdapter first reads __typename, then rewinds and
 * reads the NGPLeaderboard fragment through LeaderboardAdapter5 only when the typename matches, so
 * it needs a reader that can rewind. Both adapters write fields in the same order they read them.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LeaderboardData3
import app.graphql.LeaderboardField
import app.graphql.NgpLeaderboardData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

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
        // obj(true) buffers the whole nested object so the inner adapter can rewind it, and
        // nullable() turns a JSON null into a null ngpLeaderboard.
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
    writer.name("ngpLeaderboard")
    LeaderboardResultAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
  }

  const val version: Int =
    8
}

/**
 * Pairs the concrete __typename with an optional fragment that is filled only for NGPLeaderboard
 * objects.
 */
public object LeaderboardTypenameAdapter : Adapter<LeaderboardField> {
  private val fieldNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardField {
    var typename: String? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename stops decoding with IllegalStateException, because the choice of
    // fragment depends on it.
    check(typename != null) {
      "__typename was not found"
    }
    // Rewinding puts the reader back at the start of the object, so LeaderboardAdapter5 also sees
    // the fields that were passed over while searching for __typename.
    reader.rewind()
    // The leaderboard fragment is only read when the typename matches NGPLeaderboard
    val leaderboard = if (possibleTypes("NGPLeaderboard").evaluate(customScalarAdapters.adapterContext.variables(), typename)) LeaderboardAdapter5.fromJson(reader, customScalarAdapters) else null
    return LeaderboardField(
      typename = typename,
      leaderboard = leaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaderboardField,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // A null leaderboard writes only __typename, which matches what fromJson produces for any type
    // other than NGPLeaderboard.
    value.leaderboard?.let { LeaderboardAdapter5.toJson(writer, customScalarAdapters, it) }
  }
}
