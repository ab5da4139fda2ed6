/*
 * Query result holding the previous leaderboard occurrence, which may be null; toString labels it
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LeaderboardPreviousOccurrenceData(
    val ngpLeaderboard_previousOccurrence: LeaderboardPreviousOccurrence2?,
) : Query.Data {
    override fun toString(): String = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
}
