/*
 * Implements StatsListener by mapping each loaded stat to a StatDbRecord of name, value and retry
 * count. All the records are logged together in one event.
 */
package app.stats.listener

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SummarizeStatDB
import com.netflix.cl.model.game.StatDbRecord
import com.netflix.games.progression.stats.db.Stat

/**
 * Logs the loaded stats as a SummarizeStatDB client-logging event.
 */
class StatsCallback : StatsListener {
    override fun onStatsLoaded(stats: List<Stat>) {
        val records = stats.map { StatDbRecord(it.name, it.value, it.retries.toLong()) }
        Logger.logEvent(SummarizeStatDB(records.toTypedArray(), null))
    }
}
