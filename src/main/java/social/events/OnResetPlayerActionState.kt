/*
 * Sheet event naming a player id and the PlayerKey action to reset.
 */
package social.events

import app.social.db.PlayerKey

data class OnResetPlayerActionState(
    val playerId: String,
    val socialAction: PlayerKey
) : SheetEvent
