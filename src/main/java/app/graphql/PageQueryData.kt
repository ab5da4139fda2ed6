/*
 * Query data whose leaderboardPreviousOccurrence is nullable when the server returns none.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class PageQueryData(
  val leaderboardPreviousOccurrence: LeaderboardPreviousOccurrence?,
) : Query.Data
