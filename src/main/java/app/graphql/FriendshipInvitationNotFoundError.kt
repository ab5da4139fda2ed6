/*
 * Carries the optional description text of a friendship invitation-not-found error from a
 * response.
 */
package app.graphql

data class FriendshipInvitationNotFoundError(
    val description: String?
) {
    override fun toString(): String = "OnNGPFriendship_InvitationNotFoundError(description=$description)"
}
