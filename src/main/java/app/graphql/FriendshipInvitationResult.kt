/*
 * A typename with a nullable receiver id, two description variants and a send-invitation error.
 */
package app.graphql

data class FriendshipInvitationResult(
  val typename: String,
  val receiverIdHolder: ReceiverIdHolder?,
  val description: Description?,
  val description3: Description3?,
  val sendInvitationError: SendInvitationError?,
)
