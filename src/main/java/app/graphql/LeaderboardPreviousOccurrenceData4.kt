/*
 * Wraps the nullable LeaderboardNode of the previous-occurrence leaderboard field as Apollo query
 * data; null means no node came back.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LeaderboardPreviousOccurrenceData4(
    val ngpLeaderboard_previousOccurrence: LeaderboardNode?
): Query.Data {
    override fun toString(): String = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
}
