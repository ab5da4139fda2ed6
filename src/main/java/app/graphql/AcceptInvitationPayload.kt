package app.graphql

data class AcceptInvitationPayload(
  val ngpFriendshipAcceptInvitation: NgpFriendshipAcceptInvitation,
)
