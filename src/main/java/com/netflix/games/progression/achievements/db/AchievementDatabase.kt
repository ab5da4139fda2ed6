/*
 * A Room database at schema version 1 with one table, achievement_table, built from
 * AchievementEntry. achievementDao gives its DAO.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The local achievements cache (achievements_db).
 */
@Database(entities = [AchievementEntry::class], version = 1)
abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao
}
