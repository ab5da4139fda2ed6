package com.netflix.games.social.network

import app.social.db.ConnectionState

/**
 * What a social action left behind: the other player's relationship to the current player.
 */
data class SocialOperationResult(
    val playerId: String,
    val connectionState: ConnectionState,
)
