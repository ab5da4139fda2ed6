/*
 * Online state shown on a profile card; Offline carries optional last-seen text, which may be
 * null.
 */
package com.netflix.games.social.ui.models

/**
 * The online status shown on the player's profile card.
 */
sealed class OnlineVisibilitySettingWrapper {
    data object Online : OnlineVisibilitySettingWrapper()

    data class Offline(val lastSeen: String?) : OnlineVisibilitySettingWrapper()
}
