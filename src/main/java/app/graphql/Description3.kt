/*
 * Optional description text, used as the second description branch of FriendshipInvitationResult.
 */
package app.graphql

data class Description3(
  val description: String?,
)
