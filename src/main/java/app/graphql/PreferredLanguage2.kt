/*
 * A non-null preferred language string for the game.
 */
package app.graphql

data class PreferredLanguage2(
  val preferredLanguageForGame: String,
)
