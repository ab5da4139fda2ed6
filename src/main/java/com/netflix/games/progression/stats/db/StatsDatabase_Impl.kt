/*
 * Room plumbing for StatsDatabase, laid out like the achievements database. The open helper's
 * delegate creates or drops stats_table and records the database on open. clearAllTables empties
 * the table, and statsDao lazily builds one StatsDao and returns it as StatsQueries.
 */
package com.netflix.games.progression.stats.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.stats.db.StatsDao
import app.stats.db.StatsQueries

/**
 * The generated side of StatsDatabase: schema of stats_table, open helper and DAO.
 */
class StatsDatabase_Impl : StatsDatabase() {
    @Volatile
    private var statsDao: StatsDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // unique_key is the only primary key, so two queued stats with the same key cannot
                // both be stored. Every column is NOT NULL, matching Stat's non-null fields.
                db.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `stats_table`")
                mCallbacks?.forEach { it.b(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.a(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // The database is recorded and the tracker is started on it before the registered
                // callbacks run.
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.c(db) }
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.a.create(SupportSQLiteOpenHelper.Configuration.a(config.b).c(config.c).b(openCallback).a())
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "stats_table")

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // The finally ends the transaction even when the delete fails. The checkpoint flushes
            // the write-ahead log, and VACUUM is skipped while a transaction is still open, since
            // SQLite refuses it there.
            beginTransaction()
            db.execSQL("DELETE FROM `stats_table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * The volatile field plus the lock make concurrent first calls share one StatsDao.
     */
    override fun statsDao(): StatsQueries =
        statsDao ?: synchronized(this) { statsDao ?: StatsDao(this).also { statsDao = it } }

    private companion object {
        const val IDENTITY_HASH = "5c1f0b8e2a7d4c3b9e6f1a2d8c7b4e30"
    }
}
