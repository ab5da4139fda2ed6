/*
 * Holds one optional description string; FriendshipInvitationResult uses it.
 */
package app.graphql

data class Description(
  val description: String?,
)
