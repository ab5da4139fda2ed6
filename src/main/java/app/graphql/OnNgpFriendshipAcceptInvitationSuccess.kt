/*
 * Success result of accepting an invitation, carrying the sender's optional id.
 */
package app.graphql

data class OnNgpFriendshipAcceptInvitationSuccess(
  val senderId: String?,
) {
  override fun toString(): String = "OnNGPFriendship_AcceptInvitationSuccess(senderId=$senderId)"
}
