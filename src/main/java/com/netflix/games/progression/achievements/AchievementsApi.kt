/*
 * Both fetch calls answer through a Callback with a NetflixResult. showAchievementsPanel returns
 * nothing.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.Callback

/**
 * The achievements calls a game makes.
 */
interface AchievementsApi {
    fun getAchievements(callback: Callback<List<Achievement>>)

    fun unlockAchievement(achievementName: String, callback: Callback<Achievement>)

    fun showAchievementsPanel()
}
