/*
 * Query data holding a nullable list of per-player results.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class PlayersData(
  val ngpPlayers: List<PlayerResult>?,
) : Query.Data
