/*
 * A typename with an optional LeaderboardEntry for the current player.
 */
package app.graphql

import app.graphql.adapters2.LeaderboardEntry

data class EntriesDetail(
  val typename: String,
  val leaderboardEntry: LeaderboardEntry?,
)
