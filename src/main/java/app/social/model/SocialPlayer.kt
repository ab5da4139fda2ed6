package app.social.model

import app.presence.PlayerAvailability
import app.social.db.ConnectionState

/**
 * Another player as the social screens show them.
 */
data class SocialPlayer(
    val socialEvidences: List<String>,
    val connectionState: ConnectionState,
    val playerId: String = "",
    val handle: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val availability: PlayerAvailability = PlayerAvailability.Offline,
)
