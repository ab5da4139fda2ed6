/*
 * Apollo query result holding one optional leaderboard, and its toString prints the object as
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class NgpLeaderboardData2(
  val ngpLeaderboard: LeaderboardData3?
) : Query.Data {
  override fun toString(): String = "Data(ngpLeaderboard=${ngpLeaderboard})"
}
