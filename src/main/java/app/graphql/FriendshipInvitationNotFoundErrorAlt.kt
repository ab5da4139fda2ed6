/*
 * Same shape as FriendshipInvitationNotFoundError: one optional description, printed under the
 * same toString label.
 */
package app.graphql

data class FriendshipInvitationNotFoundErrorAlt(
    val description: String?
) {
    override fun toString(): String = "OnNGPFriendship_InvitationNotFoundError(description=$description)"
}
