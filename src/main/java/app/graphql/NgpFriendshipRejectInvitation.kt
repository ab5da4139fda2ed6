package app.graphql

data class NgpFriendshipRejectInvitation(
  val `__typename`: String,
  val onNGPFriendship_RejectInvitationSuccess: OnNGPFriendship_RejectInvitationSuccess?,
  val onNGPFriendship_InvitationNotFoundError: FriendshipInvitationNotFoundErrorAlt?,
  val onNGPFriendship_RejectInvitationError: DescriptionData?,
) {
  override fun toString(): String =
      "NgpFriendship_rejectInvitation(__typename=$`__typename`, onNGPFriendship_RejectInvitationSuccess=$onNGPFriendship_RejectInvitationSuccess, onNGPFriendship_InvitationNotFoundError=$onNGPFriendship_InvitationNotFoundError, onNGPFriendship_RejectInvitationError=$onNGPFriendship_RejectInvitationError)"
}
