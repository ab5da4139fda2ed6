/*
 * Holds modes, player-count bounds and two string-valued support fields, each nullable.
 */
package app.graphql.adapters2

data class Features(
  val modes: List<String>?,
  val maximumPlayers: Int?,
  val minimumPlayers: Int?,
  val requiresConnectivity: String?,
  val hasControllerSupport: String?
)
