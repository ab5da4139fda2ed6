/*
 * Sheet event with a player id, where byPassSuccessState defaults to false like the invite events.
 */
package social.events

data class OnSendInviteClick(
    val playerId: String,
    val byPassSuccessState: Boolean = false
) : SheetEvent
