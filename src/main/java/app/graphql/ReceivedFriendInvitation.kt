/*
 * A received friend invitation: its creation time, typed Any, and the sender.
 */
package app.graphql

data class ReceivedFriendInvitation(val createdAt: Any, val sender: Sender) {
    override fun toString(): String = "FriendshipReceivedInvitation(createdAt=$createdAt, sender=$sender)"
}
