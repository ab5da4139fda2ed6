/*
 * Pairs a player id with its list of ReceivedFriendInvitation.
 */
package app.graphql

data class OnNGPCurrentPlayer(
    val id: String,
    val friendshipReceivedInvitations: List<ReceivedFriendInvitation>,
)
