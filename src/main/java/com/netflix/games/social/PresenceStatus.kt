/*
 * Presence states of a cached player; SocialRepo turns any unknown server status into OFFLINE.
 */
package com.netflix.games.social

/**
 * A player's presence, as stored with the social player.
 */
enum class PresenceStatus {
    ONLINE,
    AWAY,
    OFFLINE,
}
