/*
 * Supplies Room's runtime side of the request queue database. A version-1 delegate creates and
 * drops request_table, and the open helper comes from the configured factory. On open, the
 * database is recorded and request_table tracking starts before the callbacks run. clearAllTables
 * and requestDao follow the same pattern as the cloud-save database.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import zenvadex.queue.db.RequestDaoImpl

/**
 * The generated side of RequestDatabase: schema of request_table, open helper and DAO.
 */
class RequestDatabase_Impl : RequestDatabase() {
    @Volatile
    private var requestDao: RequestDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The key is profile_guid, slot_id and request_uuid, so one slot may queue several
                // requests with different ids; sequential_id is an ordinary column, not part of
                // the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `request_table` (`sequential_id` INTEGER NOT NULL, `profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `local_system_time_ms` INTEGER NOT NULL, `request_uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `request_uuid`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `request_table`")
                mCallbacks?.forEach { it.b(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.a(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.c(db) }
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.a.create(SupportSQLiteOpenHelper.Configuration.a(config.b).c(config.c).b(openCallback).a())
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "request_table")

    override fun clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `request_table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM runs only outside any open transaction, after the delete commits and the WAL
            // is checkpointed.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun requestDao(): RequestDao =
        requestDao ?: synchronized(this) { requestDao ?: RequestDaoImpl(this).also { requestDao = it } }

    private companion object {
        const val IDENTITY_HASH = "3e7b9d1f5a2c8e4b6d0a9f3c7e1b5d24"
    }
}
