package app.graphql

/**
 * senderId is nullable even on success, so don't assume it is present.
 */
data class OnNGPFriendship_RejectInvitationSuccess(
  /**
   * Id of the user that sent the invitation.
   */
  val senderId: String?
)
