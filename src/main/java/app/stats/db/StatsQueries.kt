package app.stats.db

import com.netflix.games.progression.stats.db.Stat

/**
 * The stats DAO as StatsDatabase hands it out; StatsDao implements it.
 */
interface StatsQueries {
    /** The profile's queued stats, oldest first. */
    fun getStatsForProfile(guid: String): List<Stat>
}
