/*
 * Holds a country's code, with an optional phone prefix and name.
 */
package app.graphql

data class Country(
  val phoneCodePrefix: String?,
  val code: String,
  val name: PlayerName?,
)
