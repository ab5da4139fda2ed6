package app.graphql

data class RemoveFriendPayload(
  val removeFriend: RemoveFriendResult,
)
