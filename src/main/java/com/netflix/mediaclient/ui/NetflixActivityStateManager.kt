/*
 * Holds no state, only the enum of activity names, one constant per SDK screen activity.
 */
package com.netflix.mediaclient.ui

/**
 * Names the SDK's activities; each activity tells its own through getNetflixActivityName.
 */
object NetflixActivityStateManager {
    enum class NetflixActivityName {
        FriendsListActivity,
        FindFriendsActivity,
        InGameSocialActivity,
        SocialSettingsActivity,
        DiscoveryActivity,
        MenuActivity,
    }
}
