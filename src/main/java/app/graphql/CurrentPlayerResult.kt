/*
 * Query data that wraps an optional CurrentPlayer2 together with its block list.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CurrentPlayerResult(
  val currentPlayer: CurrentPlayer2?,
) : Query.Data
