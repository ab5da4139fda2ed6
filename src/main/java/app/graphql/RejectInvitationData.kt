package app.graphql

data class RejectInvitationData(
  val ngpFriendshipRejectInvitation: NgpFriendshipRejectInvitation,
)
