/*
 * Supplies Room's runtime side of the cloud-save database. createOpenHelper builds a
 * RoomOpenHelper whose version-2 delegate creates, drops and validates slot_table, then hands it
 * to the configured SQLite open-helper factory. On open, the database is recorded and the
 * invalidation tracker started before the registered callbacks run. The auto-migration list
 * supplies Migration1To2 for older files, and slotDao shares one SlotDaoImpl per database.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import zenvadex.db.Migration1To2
import zenvadex.db.SlotDao
import zenvadex.db.SlotDaoImpl

/**
 * The generated side of CloudSaveDatabase: schema of slot_table (version 2), its validation, the
 * 1 to 2 auto-migration and the DAO.
 */
class CloudSaveDatabase_Impl : CloudSaveDatabase() {
    @Volatile
    private var slotDao: SlotDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The key spans profile_guid, slot_id and state, so a slot id can be stored once
                // per state; remote_timestamp's DEFAULT NULL must stay in step with the entity and
                // the validation below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT DEFAULT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `slot_table`")
                mCallbacks?.forEach { it.b(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.a(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is recorded and tracked first, so the callbacks already see an
                // open, tracked database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.c(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) = DBUtil.b(db)

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Key positions follow the primary key order, 1 to 3, and 0 marks a column outside
                // the key. A different type, nullability, key position or default in the table on
                // disk fails validation.
                val columns = listOf(
                    TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    TableInfo.Column("slot_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY),
                    TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    TableInfo.Column("state", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY),
                    TableInfo.Column("last_snapshot_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    TableInfo.Column("request_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    TableInfo.Column("remote_timestamp", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY),
                ).associateBy { it.name }
                val expected = TableInfo("slot_table", columns, emptySet(), emptySet())
                val existing = TableInfo.a(db, "slot_table")
                // On a mismatch, both table descriptions go into the result's message, so the
                // failure shows exactly which column differs.
                if (expected != existing) {
                    return RoomOpenHelper.ValidationResult(false, "slot_table(com.netflix.nfgsdk.internal.cloudsave.db.Slot).\n Expected:\n$expected\n Found:\n$existing")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.a.create(SupportSQLiteOpenHelper.Configuration.a(config.b).c(config.c).b(openCallback).a())
    }

    /**
     * Watches only slot_table, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "slot_table")

    override fun clearAllTables() {
        // Room's check throws if this runs on the main thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `slot_table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs after the transaction ends: a full WAL checkpoint, then VACUUM to shrink the
            // file. VACUUM is skipped while an outer transaction is still open, because SQLite
            // refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<*>, Any>): List<Migration> = listOf(Migration1To2())

    override fun slotDao(): SlotDao =
        slotDao ?: synchronized(this) { slotDao ?: SlotDaoImpl(this).also { slotDao = it } }

    private companion object {
        const val IDENTITY_HASH = "9a4e2f7c1b8d3e6a5c0f4b2d7e9a1c38"
    }
}
