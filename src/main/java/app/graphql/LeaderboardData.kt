/*
 * Query response data that holds one nullable ngpLeaderboard, printed as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LeaderboardData(
    val ngpLeaderboard: NgpLeaderboard?
) : Query.Data {
    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
}
