/*
 * Query data with an optional ngpCurrentPlayer of type CurrentPlayer.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CurrentPlayerData(
  val ngpCurrentPlayer: CurrentPlayer?,
) : Query.Data
