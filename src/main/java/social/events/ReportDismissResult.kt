package social.events

import app.social.db.PlayerKey

/**
 * Sent after a block or report sheet closes on success: the player is loaded again.
 */
data class ReportDismissResult(
    val playerId: String,
    val socialAction: PlayerKey? = null,
) : SheetEvent
