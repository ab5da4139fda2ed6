/*
 * Sheet event carrying the id of the player whose block was confirmed.
 */
package social.events

data class OnBlockPlayerConfirmedClick(
    val playerId: String
) : SheetEvent
