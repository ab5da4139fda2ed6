/*
 * Sheet event carrying only the id of the player to remove.
 */
package social.events

data class OnRemoveFriendClick(
    val playerId: String
) : SheetEvent
