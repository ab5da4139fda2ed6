/*
 * Small providers the menu builds its view model from. Each provide call goes back to its source,
 * and nothing is cached here.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.SharedPreferences
import android.icu.text.MessageFormat
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import socialui.createSocialRepo

/** The social repository the menu's friend counts come from. */
object MenuSocialRepoProvider {
    fun provide(): SocialRepo = createSocialRepo()
}

/** The menu's own preferences. */
object MenuPreferencesProvider {
    fun provide(): SharedPreferences {
        // Throws IllegalStateException with this message when called before the SDK platform is
        // set.
        val platform = checkNotNull(NetflixPlatformProvider.netflixPlatform) { "the SDK is not started" }
        return platform.androidContext().getSharedPreferences("menu_preferences", Context.MODE_PRIVATE)
    }
}

/** Which of the menu's features the running SDK offers. */
object MenuFeatures {
    /** Achievements need the started SDK: their store is the SDK's. */
    fun isAchievementsEnabled(): Boolean = NetflixPlatformProvider.netflixPlatform != null
}

/** Formats a string resource written as an ICU message with named arguments. */
object MenuMessageFormat {
    /**
     * Arguments are matched by name: ("count" to "3") turns "{count} friends" into "3 friends".
     */
    fun formatString(resId: Int, context: Context, vararg args: Pair<String, String>): String =
        MessageFormat.format(context.getString(resId), mapOf(*args))
}
