/*
 * Sheet event carrying only the id of the tapped player row.
 */
package social.events

data class OnPlayerRowClick(
    val playerId: String
) : SheetEvent
