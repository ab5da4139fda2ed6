/*
 * Runs a game's calls end to end on a signed-in ServerUserAgent: an achievement unlock through the
 * callback API, a stat submit and its aggregate, a handle set, and a leaderboard page. The lines
 * between the begin and end markers are the example itself, and the assertions after them check
 * what the server's data gave back. The unlock reports on the main thread, so the test polls the
 * looper for it at the end.
 */
package example

import achievements.AchievementDbManager
import android.os.Looper
import app.achievements.AchievementService
import app.achievements.AchievementsClient
import app.stats.StatsService
import app.stats.db.StatsDatabaseManager
import app.stats.listener.StatsCallback
import applog.AppLogger
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import gameserver.ServerUserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import leaderboard.LeaderboardEntriesRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.ResultStatus
import java.util.UUID

/** README's "Example: a game's calls", run against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameCallsExampleTest {
    @Test
    fun aGamesCalls() = ServerUserAgent().use { signedIn ->
        val app = RuntimeEnvironment.getApplication()
        val user: UserAgentImpl = signedIn.agent // signed in by its session's start

        // example: begin
        val achievements: AchievementsApi = AchievementsClient(AchievementService(app, user, AchievementDbManager(app)), AppLogger(), Dispatchers.IO)
        var unlocked: NetflixResult<Achievement>? = null
        achievements.unlockAchievement("first-win", object : Callback<Achievement> {
            override fun onResult(result: NetflixResult<Achievement>) { unlocked = result } // on the main thread
        })
        // The stats service writes through its database manager and reads the aggregate back from
        // it.
        val stats = StatsService(user, StatsDatabaseManager(app, StatsCallback()))
        runBlocking {
            stats.submitStat("matches-won", 3)
            val total = stats.getAggregatedStatValue("matches-won")
            val handle = SetHandleRequest(user, "ace").send()
            // Asks for up to 10 entries; the first argument is a fresh random UUID.
            val page = LeaderboardEntriesRequest(UUID.randomUUID().toString(), "weekly-high-score", 10, user).fetchEntries()
            // example: end
            assertEquals(12, total)
            assertEquals(ResultStatus.OK, handle.status)
            assertEquals(2, page.data!!.entries.size)
        }
        // Polls the main looper up to 500 times, 10 ms apart (about five seconds), until the
        // callback has set the result.
        repeat(500) { if (unlocked == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(true, unlocked!!.data!!.isUnlocked)
    }
}
