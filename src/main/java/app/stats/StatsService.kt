/*
 * Records stats through a local queue and submits them with GraphQL. submitStat queues one new
 * stat for the current profile, then submits the profile's whole queue, so earlier failed values
 * go out again with it. One mutation carries the full queue. On success every stat in it is
 * deleted; on any exception every stat is updated with a higher retry count. Aggregated values are
 * read straight from the server.
 */
package app.stats

import app.graphql.GetAggregatedStatValueQuery
import app.graphql.SubmitStatValuesMutation
import app.graphql.types.StatInput
import app.stats.db.StatsDao
import app.stats.db.StatsDatabaseManager
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID

/**
 * The player's stats: each value is queued in the local stats database, then the queue is
 * submitted to the server. A value the server answered is dropped from the queue; one whose
 * submit failed stays queued with its retry count raised.
 */
class StatsService(
    private val userAgent: UserAgent,
    private val databaseManager: StatsDatabaseManager,
) {
    /** Queues the value and submits the queue; true when the server answered. */
    suspend fun submitStat(name: String, value: Long): Boolean {
        // With no current player, nothing is queued and false is returned.
        val profileGuid = userAgent.currentPlayerId ?: return false
        // A fresh random UUID becomes the stat's unique key.
        databaseManager.insertStat(Stat(UUID.randomUUID().toString(), profileGuid, name, value, System.currentTimeMillis(), 0, 0))
        return submitQueuedStats(profileGuid)
    }

    /** Submits the profile's queued stats, oldest first, one batch at a time. */
    suspend fun submitQueuedStats(profileGuid: String): Boolean {
        val stats = databaseManager.getStatsForProfile(profileGuid)
        // An empty queue counts as success and makes no network call.
        if (stats.isEmpty()) return true
        // The stat's unique key is the idempotent key, so a resubmitted value counts once.
        val mutation = SubmitStatValuesMutation(stats.map { StatInput(it.name, it.value.toInt(), it.uniqueKey) })
        val dao = databaseManager.getDatabase().statsDao() as StatsDao
        return try {
            // dataAssertNoErrors throws when the response carries errors, which sends control to
            // the catch block below.
            userAgent.graphQLRepository.execute(mutation).dataAssertNoErrors
            // Success and the unknown / archived definition errors are all final: none is resent.
            stats.forEach { dao.__deletionAdapterOfStat.handle(it) }
            true
        } catch (e: Exception) {
            Log.error(TAG, msg = "submit failed: ${e.message}")
            val now = System.currentTimeMillis()
            stats.forEach { stat ->
                val statement = dao.__updateStatement.acquire()
                // Example: a stat with retries 2 and firstSyncTimestamp 0 is updated to retries 3
                // and firstSyncTimestamp now. A later failure keeps that first timestamp.
                statement.bindLong(1, (stat.retries + 1).toLong())
                statement.bindLong(2, if (stat.firstSyncTimestamp == 0L) now else stat.firstSyncTimestamp)
                statement.bindString(3, stat.uniqueKey)
                try {
                    statement.executeUpdateDelete()
                } finally {
                    // Released in finally so the shared statement goes back to the pool even if
                    // the update throws.
                    dao.__updateStatement.release(statement)
                }
            }
            false
        }
    }

    /** The server's aggregated value of the stat, null when it has none. */
    suspend fun getAggregatedStatValue(aggregatedStatName: String): Int? =
        userAgent.graphQLRepository.execute(GetAggregatedStatValueQuery(aggregatedStatName))
            .dataAssertNoErrors.aggregatedStatValue?.statResult?.statValue?.aggregatedStatValueAsInt

    companion object {
        private const val TAG = "nf_statsService"
    }
}
