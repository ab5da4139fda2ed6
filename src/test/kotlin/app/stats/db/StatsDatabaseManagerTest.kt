/*
 * Fills a StatsDatabaseManager with 30 stats for one profile, one for another and a replacement
 * for an existing key. It then checks the batch read for a profile and the "localDbState"
 * summaries that a Logger sink collects.
 */
package app.stats.db

import app.stats.listener.StatsCallback
import com.netflix.cl.Logger
import com.netflix.games.progression.stats.db.Stat
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatsDatabaseManagerTest {
    // Stats are queued per profile; a batch is the 25 oldest, and the summary logged before each
    // insert holds the profile's stats as they stood.
    @Test
    fun queuesStatsAndReadsTheOldest25() {
        val summaries = mutableListOf<JSONObject>()
        // Every logged JSON object is collected, including the summary logged before each insert.
        Logger.INSTANCE.addSink { summaries.add(it) }
        val manager = StatsDatabaseManager(RuntimeEnvironment.getApplication(), StatsCallback())
        // The stats go in from k30 down to k1 with times 1000+i, so k1 has the earliest time even
        // though it is inserted last.
        for (i in 30 downTo 1) manager.insertStat(Stat("k$i", "p1", "score", i * 10L, 1000L + i, 0, 0))
        manager.insertStat(Stat("other", "p2", "score", 1, 1, 0, 0))
        manager.insertStat(Stat("k30", "p1", "score", 7, 1030, 2, 5)) // same key replaces the row

        val batch = manager.getStatsForProfile("p1")
        assertEquals((1..25).map { "k$it" }, batch.map { it.uniqueKey })
        // Worked numbers: the p1 inserts see 0 to 29 earlier rows, the p2 insert sees 0 (none for
        // p2), and the k30 replacement sees all 30.
        assertEquals((0..29) + 0 + 30, summaries.map { it.getJSONArray("localDbState").length() })
        // A null profile logs a summary of every row: 30 for p1 plus 1 for p2 gives 31.
        manager.queryStats(null)
        val all = summaries.last().getJSONArray("localDbState")
        assertEquals(31, all.length())
        // Entry 30 is the replaced k30 row, now with value 7 and 2 retries.
        assertEquals("{\"name\":\"score\",\"value\":7,\"retries\":2}", all.getJSONObject(30).toString())
    }
}
