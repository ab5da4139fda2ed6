/*
 * Apollo query data holding the nullable previous occurrence of a leaderboard, printed under a
 * short Data label.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 0)
data class LeaderboardPreviousOccurrenceData2(
    public val ngpLeaderboard_previousOccurrence: LeaderboardDetail?,
) : Query.Data {
    override fun toString(): String =
        "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
}
