/*
 * Wraps an optional leaderboard entry together with its GraphQL type name.
 */
package app.graphql

import app.graphql.adapters2.LeaderboardEntry

data class CurrentPlayerEntry(
  val `__typename`: String,
  val leaderboardEntry: LeaderboardEntry?,
)
