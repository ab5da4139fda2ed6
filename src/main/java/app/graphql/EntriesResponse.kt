/*
 * Query data for EntriesQuery; ngpLeaderboard may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class EntriesResponse(
  val ngpLeaderboard: EntriesData?,
) : Query.Data
