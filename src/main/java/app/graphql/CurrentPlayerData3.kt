/*
 * Query data whose optional ngpCurrentPlayer carries the player's friendships.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CurrentPlayerData3(
  val ngpCurrentPlayer: CurrentPlayer5?,
) : Query.Data
