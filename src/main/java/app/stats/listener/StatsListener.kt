/*
 * Declared as a fun interface, so a lambda can serve as the listener.
 */
package app.stats.listener

import com.netflix.games.progression.stats.db.Stat

/**
 * Receives the stats StatsDatabaseManager loads.
 */
fun interface StatsListener {
    fun onStatsLoaded(stats: List<Stat>)
}
