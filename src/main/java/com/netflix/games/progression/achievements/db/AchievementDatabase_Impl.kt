/*
 * Room plumbing for AchievementDatabase. The open helper's delegate creates or drops
 * achievement_table and records the database on open. clearAllTables empties the table, and
 * achievementDao builds one AchievementDaoImpl lazily and reuses it. The table name is repeated in
 * the create, drop, delete and tracker calls, so all of them must change together.
 */
package com.netflix.games.progression.achievements.db

import achievements.AchievementDaoImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The generated side of AchievementDatabase: schema of achievement_table, open helper and DAO.
 */
class AchievementDatabase_Impl : AchievementDatabase() {
    @Volatile
    private var achievementDao: AchievementDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The composite primary key allows one row per profile and achievement name. The
                // nullable columns match AchievementEntry's nullable fields, and type and state
                // are stored as integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `name`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `achievement_table`")
                mCallbacks?.forEach { it.b(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.a(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is recorded and the invalidation tracker is started on it before
                // the registered callbacks run.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.c(db) }
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.a.create(SupportSQLiteOpenHelper.Configuration.a(config.b).c(config.c).b(openCallback).a())
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "achievement_table")

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // The finally ends the transaction even if the delete fails. The checkpoint flushes
            // the write-ahead log. VACUUM runs only outside a transaction, because SQLite refuses
            // it inside one.
            beginTransaction()
            db.execSQL("DELETE FROM `achievement_table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * The volatile field plus the lock make concurrent first calls share one DAO.
     */
    override fun achievementDao(): AchievementDao =
        achievementDao ?: synchronized(this) { achievementDao ?: AchievementDaoImpl(this).also { achievementDao = it } }

    private companion object {
        const val IDENTITY_HASH = "7d2c5a9e3f1b8d4c6a0e2f9b5d3c7a61"
    }
}
