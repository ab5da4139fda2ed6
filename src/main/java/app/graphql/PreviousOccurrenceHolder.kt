/*
 * Query data whose previousOccurrence leaderboard result is nullable.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class PreviousOccurrenceHolder(
  val previousOccurrence: LeaderboardResultData?,
) : Query.Data
