/*
 * Adapts an achievement service to the AchievementsApi callback interface, running each request as
 * a coroutine in the context given at construction. Fetching hands the caller's callback straight
 * to the service, while unlocking waits for the service's result, turns it into a NetflixResult
 * and delivers it on the main dispatcher. Opening the panel logs first and then calls the service
 * on the main dispatcher.
 */
package app.achievements

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class AchievementsClient(
    private val achievementService: AchievementService,
    private val logger: Logger,
    override val coroutineContext: CoroutineContext
) : AchievementsApi, CoroutineScope {
    override fun getAchievements(callback: Callback<List<Achievement>>) {
        launch {
            // The client itself is passed as the scope, and delivering the callback is left to the
            // service.
            achievementService.fetchAchievements(this@AchievementsClient, callback)
        }
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
        launch {
            val res = achievementService.unlockAchievementNow(achievementName)
            logger.log(TAG, "unlockAchievement(unlockAchievementNow=${res.status}, callback=${res.achievement}")

            // Status OK with a non-null achievement gives data, and OK with a null achievement
            // gives error -1, as does a null from withData. Any other status gives an error
            // carrying that status's own code.
            val result: NetflixResult<Achievement> = if (res.status == AchievementStatus.OK) {
                val achievement = res.achievement
                if (achievement != null) {
                    NetflixResult.withData(achievement) ?: NetflixResult.withError(-1)
                } else {
                    NetflixResult.withError(-1)
                }
            } else {
                NetflixResult.withError(res.status.code)
            }

            // A child launch in the same scope makes the callback run on the main thread, after
            // the result has been fully built.
            launch(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun showAchievementsPanel() {
        logger.log(TAG, "showAchievementTray()")
        launch(Dispatchers.Main) {
            achievementService.showAchievementTray()
        }
    }

    companion object {
        private const val TAG = "nf_achievementClientImpl"
    }
}
