/*
 * Query data that holds the optional previous occurrence of a leaderboard.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LeaderboardPlayerCenteredEntriesPrevOccurrenceData(
  val ngpLeaderboard_previousOccurrence: LeaderboardDetail?,
) : Query.Data
