package com.netflix.games.social.network

import app.social.db.ConnectionState

/**
 * What a social action left behind: the other player's relationship to the current player, and
 * the player's handle and avatar where the answer carried them.
 */
data class SocialOperationResult(
    val playerId: String,
    val connectionState: ConnectionState,
    val handle: String? = null,
    val avatarUrl: String? = null,
)
