/*
 * Sheet event with a player id, where byPassSuccessState defaults to false.
 */
package social.events

data class OnIncomingInviteAcceptClick(
    val playerId: String,
    val byPassSuccessState: Boolean = false
) : SheetEvent
