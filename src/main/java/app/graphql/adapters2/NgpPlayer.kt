/*
 * Holds two required, non-null language strings for a game.
 */
package app.graphql.adapters2

data class NgpPlayer(
  val preferredLanguageForGame: String,
  val defaultLanguageForGame: String,
)
