/*
 * Describes a leaderboard query by leaderboard name and maximum entry count for the Apollo
 * runtime. The client calls rootField to get the selection tree from
 * PlayerCentricLeaderboardQuery. It calls serializeVariables to write leaderboardName and then
 * maxEntries, and adapter to parse the reply into LeaderboardQueryData2. document() always throws,
 * so the operation can only be sent by its id and name.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.LeaderboardAdapter4
import app.graphql.types.AggregatedStatRootType
import app.ngp.queries.PlayerCentricLeaderboardQuery

data class LeaderboardPlayerCenteredEntriesQuery(
    val leaderboardName: String,
    val maxEntries: Int
) : Query<LeaderboardQueryData2> {
  override fun adapter(): Adapter<LeaderboardQueryData2> = LeaderboardAdapter4.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", AggregatedStatRootType.type)
          .selections(PlayerCentricLeaderboardQuery.selections).build()

  /**
   * Writes only name/value pairs, so the caller must already have opened the variables object.
   * maxEntries goes out exactly as given, with no range check, so values such as 0 or -5 are sent
   * unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        leaderboardName
    )
    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, maxEntries)
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  companion object {
    const val OPERATION_ID: String = "07d14305-69d6-47da-9c4b-1f6115aa83d1"

    const val OPERATION_NAME: String = "LeaderboardPlayerCenteredEntries"
  }
}
