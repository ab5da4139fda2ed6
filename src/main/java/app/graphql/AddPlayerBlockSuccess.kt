/*
 * Holds the optional id of the player that was blocked.
 */
package app.graphql

data class AddPlayerBlockSuccess(
  val blockedId: String?,
)
