/*
 * Remove-friend error with an optional text description.
 */
package app.graphql

data class RemoveFriendError(
  val description: String?,
)
