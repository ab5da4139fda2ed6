/*
 * Describes a GraphQL query that takes a leaderboard name and an entry limit and yields
 * LeaderboardQueryData through LeaderboardFieldAdapter. The two constructor values are written as
 * variables in serializeVariables. rootField points the response root at the selections in
 * LeaderboardQuery3. Equality and hashing use both values, so two queries with the same name and
 * limit are interchangeable.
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
import app.graphql.adapters.LeaderboardFieldAdapter
import app.graphql.types.AggregatedStatRootType
import app.ngp.queries.LeaderboardQuery3

class LeaderboardTopEntriesQuery(val leaderboardName: String, val maxEntries: Int) :
  Query<LeaderboardQueryData> {
  override fun id(): String = "3c6e5017-2623-4604-9224-3943e0d95fdb"

  override fun name(): String = "LeaderboardTopEntries"

  override fun adapter(): Adapter<LeaderboardQueryData> = LeaderboardFieldAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AggregatedStatRootType.type
    )
      .selections(LeaderboardQuery3.selections)
      .build()
  }

  /**
   * Writes leaderboardName and then maxEntries as name/value pairs, and each writer.name call must
   * come directly before its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("leaderboardName")
    StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    writer.name("maxEntries")
    // maxEntries goes out as a plain JSON number with no range check, so zero or negative values
    // are passed on unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, maxEntries)
  }

  /**
   * Always throws IllegalStateException, so the query text cannot be read from this class.
   */
  override fun document(): String =
    throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is LeaderboardTopEntriesQuery) {
      return false
    }

    if (leaderboardName != o.leaderboardName) {
      return false
    }
    if (maxEntries != o.maxEntries) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // For example, maxEntries 10 gives 31 * leaderboardName.hashCode() + 10, and Int overflow
    // wraps silently.
    var result = leaderboardName.hashCode()
    result = 31 * result + maxEntries.hashCode()
    return result
  }

  override fun toString(): String {
    return "LeaderboardTopEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"
  }
}
