/*
 * Two visibility choices, each mapped one to one onto a server privacy scope.
 */
package com.netflix.games.social.ui.models

/**
 * Who can see the player's online status.
 */
enum class OnlineVisibilitySetting {
    FRIENDS_ONLY,
    SELF_ONLY,
}
