/*
 * Runs the achievements client and service against a local games server: listing, unlocking, the
 * retry cap on failed unlocks and opening the panel. Callbacks are posted to the main looper, so
 * tests idle it by hand while waiting. A server can be made to ignore one operation by rewriting
 * that operation's id in its bundled data.
 */
package app.achievements

import achievements.AchievementDbManager
import android.os.Looper
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import gameserver.GamesServer
import gameserver.ServerUserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AchievementsClientTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each client gets a fresh service and store on the same application, a logger that drops
     * output, and the IO dispatcher for its work.
     */
    private fun client(user: ServerUserAgent) = AchievementsClient(
        AchievementService(app, user, AchievementDbManager(app)),
        object : Logger { override fun log(tag: String, message: String) {} },
        Dispatchers.IO,
    )

    // Runs the main looper until the callback has its result.
    private fun <T> result(call: (Callback<T>) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        call(object : Callback<T> { override fun onResult(r: NetflixResult<T>) { result = r } })
        // Gives up after 500 rounds of 10 ms, about 5 s; if no result came, the !! below throws.
        repeat(500) { if (result == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return result!!
    }

    // A server that does not answer the operation with this id.
    private fun serverWithout(operationId: String) = GamesServer(
        GamesServer::class.java.classLoader.getResource(GamesServer.DATA_RESOURCE)!!.readText().replace(operationId, "not-served"),
    ).start()

    // The list comes from the server (hidden ones left out); an unlock goes to the server
    // and the achievement comes back unlocked.
    @Test
    fun listAndUnlockThroughTheServer() = ServerUserAgent().use { user ->
        val list = result<List<Achievement>> { client(user).getAchievements(it) }.data!!
        // Sorting by name makes the check independent of server order; a hidden achievement is
        // absent from the list.
        assertEquals(listOf("first-win" to false, "tutorial" to true), list.sortedBy { it.name }.map { it.name to it.isUnlocked })

        val unlocked = result<Achievement> { client(user).unlockAchievement("first-win", it) }.data!!
        assertEquals(Achievement("first-win", "First win", "You won a match", true), unlocked)
        // Only the input text before the field starting with "idem" is compared, so the value that
        // changes per call does not matter.
        assertEquals("""{"achievementNames":["first-win"]""", user.sent("UnlockAchievement")["input"].toString().substringBefore(",\"idem") )
    }

    // A send that fails counts against the achievement; after MAX_UNLOCK_RETRIES none is sent.
    @Test
    fun unlockStopsAtTheRetryLimit() {
        ServerUserAgent(serverWithout("5f0c8e2a-7b3d-4c1e-9a6f-0d2b4e8c1a57")).use { user ->
            val service = AchievementService(app, user, AchievementDbManager(app))
            fun sends() = user.server.calls.count { it.operationName == "UnlockAchievement" }
            // One call makes MAX_UNLOCK_RETRIES sends before it reports a network error.
            assertEquals(AchievementStatus.ERROR_NETWORK, runBlocking { service.unlockAchievementNow("first-win") }.status)
            assertEquals(AchievementService.MAX_UNLOCK_RETRIES, sends())
            // Once the limit is reached, a second call still fails but sends nothing more.
            assertEquals(AchievementStatus.ERROR_NETWORK, runBlocking { service.unlockAchievementNow("first-win") }.status)
            assertEquals(AchievementService.MAX_UNLOCK_RETRIES, sends())
            // A name the server does not define is reported as unknown rather than as a network
            // failure.
            assertEquals(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, runBlocking { service.unlockAchievementNow("no-such") }.status)
        }
    }

    // An achievement not stored yet while the server can't answer is a network error, not an
    // unknown achievement.
    @Test
    fun unlockWithoutTheServerIsANetworkError() {
        ServerUserAgent(serverWithout("968474be-0f3b-4aac-b5ac-26bdb1d28c83")).use { user ->
            val service = AchievementService(app, user, AchievementDbManager(app))
            assertEquals(AchievementStatus.ERROR_NETWORK, runBlocking { service.unlockAchievementNow("first-win") }.status)
        }
    }

    // The panel opens the achievements screen's activity.
    @Test
    fun panelOpensTheAchievementsScreen() = ServerUserAgent().use { user ->
        client(user).showAchievementsPanel()
        // Polls for up to 100 rounds of 10 ms until an activity start is recorded.
        repeat(100) { if (shadowOf(app).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals("com.netflix.mediaclient.ui.achievements.AchievementsActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
