/*
 * A Room database at schema version 1 with stats_table built from Stat. It hands out a
 * StatsQueries DAO.
 */
package com.netflix.games.progression.stats.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.stats.db.StatsQueries

@Database(entities = [Stat::class], version = 1)
abstract class StatsDatabase : RoomDatabase() {
    abstract fun statsDao(): StatsQueries
}
