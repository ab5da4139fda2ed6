/*
 * Represents the result of accepting a friendship invitation. __typename names the concrete type,
 * and three nullable fields hold the success, invitation-not-found and accept-error shapes.
 * Equality and hashing cover all four fields in the same order.
 */
package app.graphql

class NgpFriendshipAcceptInvitation(
  val __typename: String,
  val onNGPFriendship_AcceptInvitationSuccess: AcceptInvitationSuccess?,
  val onNGPFriendship_InvitationNotFoundError: InvitationNotFoundError?,
  val onNGPFriendship_AcceptInvitationError: AcceptInvitationError?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpFriendshipAcceptInvitation) return false
    if (__typename != other.__typename) return false
    if (onNGPFriendship_AcceptInvitationSuccess != other.onNGPFriendship_AcceptInvitationSuccess)
        return false
    if (onNGPFriendship_InvitationNotFoundError != other.onNGPFriendship_InvitationNotFoundError)
        return false
    if (onNGPFriendship_AcceptInvitationError != other.onNGPFriendship_AcceptInvitationError)
        return false
    return true
  }

  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    // Each null branch adds 0 before the next multiply. For example, with only the success branch
    // set the result is 31*(31*(31*h(__typename)+h(success))+0)+0.
    __result = 31 * __result + (onNGPFriendship_AcceptInvitationSuccess?.hashCode() ?: 0)
    __result = 31 * __result + (onNGPFriendship_InvitationNotFoundError?.hashCode() ?: 0)
    __result = 31 * __result + (onNGPFriendship_AcceptInvitationError?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "NgpFriendship_acceptInvitation(__typename=$__typename, onNGPFriendship_AcceptInvitationSuccess=$onNGPFriendship_AcceptInvitationSuccess, onNGPFriendship_InvitationNotFoundError=$onNGPFriendship_InvitationNotFoundError, onNGPFriendship_AcceptInvitationError=$onNGPFriendship_AcceptInvitationError)"

}
