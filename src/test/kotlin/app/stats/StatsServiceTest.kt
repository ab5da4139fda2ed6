/*
 * Runs StatsService with a ServerUserAgent talking to the games server and a StatsDatabaseManager
 * as its local queue. The tests check what the server received, what stays queued for "player-1",
 * and the retry count after a failure. use() closes the user agent at the end of each test.
 */
package app.stats

import app.stats.db.StatsDatabaseManager
import app.stats.listener.StatsCallback
import gameserver.GamesServer
import gameserver.ServerUserAgent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatsServiceTest {
    /**
     * Built with no callback and shared by the test's StatsService.
     */
    private val db = StatsDatabaseManager(RuntimeEnvironment.getApplication(), null as StatsCallback?)

    // A value is queued, submitted to the server and dropped from the queue; the aggregated
    // value comes from the server.
    @Test
    fun submitAndReadAggregatedValue() = ServerUserAgent().use { user ->
        val stats = StatsService(user, db)
        assertTrue(runBlocking { stats.submitStat("matches-won", 3) })
        // Only the text up to the ",\"idem" key is compared, so only the stat name and value are
        // checked: [{"statDefinitionName":"matches-won","statValue":3,"idem… is cut to the
        // expected prefix.
        assertEquals("""[{"statDefinitionName":"matches-won","statValue":3""", user.sent("SubmitStatValues")["statsArray"].toString().substringBefore(",\"idem"))
        // After a successful submit the queued row is removed.
        assertEquals(emptyList<Any>(), db.getStatsForProfile("player-1"))
        // 12 comes from the server's data, not from the 3 just submitted.
        assertEquals(12, runBlocking { stats.getAggregatedStatValue("matches-won") })
    }

    // A failed submit keeps the value queued with its retry count raised.
    @Test
    fun failedSubmitStaysQueued() {
        val data = GamesServer::class.java.classLoader.getResource(GamesServer.DATA_RESOURCE)!!.readText()
            .replace("a3e7d1c9-4b6f-4e2a-8c5d-9f1b3a7e2d64", "not-served")
        ServerUserAgent(GamesServer(data).start()).use { user ->
            assertFalse(runBlocking { StatsService(user, db).submitStat("matches-won", 3) })
            // One failed attempt leaves the row queued with retries raised to 1.
            assertEquals(listOf("matches-won" to 1), db.getStatsForProfile("player-1").map { it.name to it.retries })
        }
    }
}
