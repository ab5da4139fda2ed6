/*
 * Describes a GraphQL query that sends a leaderboard name and an entry limit, and reads the reply
 * into LeaderboardPlayerCenteredEntriesPrevOccurrenceData through
 * LeaderboardPlayerCenteredEntriesPrevOccurrenceDataAdapter. The operation is identified only by
 * its fixed OPERATION_ID and OPERATION_NAME, because no query text is kept. rootField joins the
 * Query root type with the selections from PlayerCentricPreviousOccurrenceQuery, giving the field
 * tree the response is read against. Two instances are equal exactly when both variables match, so
 * equal requests also hash alike.
 */
package app.graphql

import app.graphql.adapters.LeaderboardPlayerCenteredEntriesPrevOccurrenceDataAdapter
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.PlayerCentricPreviousOccurrenceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(
  val leaderboardName: String,
  val maxEntries: Int,
) : Query<LeaderboardPlayerCenteredEntriesPrevOccurrenceData> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Always throws IllegalStateException through error(), so anything that needs the query text
   * fails here and only id() identifies the operation.
   */
  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun adapter(): Adapter<LeaderboardPlayerCenteredEntriesPrevOccurrenceData> = LeaderboardPlayerCenteredEntriesPrevOccurrenceDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = NgpQueryTypes.Query.type()
  ).selections(PlayerCentricPreviousOccurrenceQuery.selections)
    .build()

  /**
   * Writes the variables as name and value pairs into an object the caller has already opened; for
   * example, leaderboardName "weekly" with maxEntries 10 gives
   * "leaderboardName":"weekly","maxEntries":10.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)

    writer.name("maxEntries")
    IntAdapter.toJson(writer, customScalarAdapters, maxEntries)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery) {
      return false
    }
    if (leaderboardName != other.leaderboardName) return false
    if (maxEntries != other.maxEntries) return false
    return true
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    result = 31 * result + (maxEntries).hashCode()
    return result
  }

  override fun toString(): String =
      "LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

  companion object {
    const val OPERATION_ID: String = "493e4ff2-c0ec-4066-a357-02bbebdc7bb6"

    val OPERATION_NAME: String = "LeaderboardPlayerCenteredEntriesPrevOccurrence"

  }
}
