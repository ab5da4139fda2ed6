/*
 * Holds the nullable NgpLeaderboard2 returned by a leaderboard query as Apollo query data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LeaderboardQueryData2(
    val ngpLeaderboard: NgpLeaderboard2?
): Query.Data {
    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
}
