/*
 * Declares Room's database over Slot at schema version 2, which Room reaches from version 1 by
 * auto-migration; slotDao is its only DAO.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import zenvadex.db.SlotDao

/**
 * The encrypted cloud-save database. Version 2 added slot_table.remote_timestamp
 * (zenvadex.db.Migration1To2).
 */
@Database(entities = [Slot::class], version = 2, autoMigrations = [AutoMigration(from = 1, to = 2)])
abstract class CloudSaveDatabase : RoomDatabase() {
    abstract fun slotDao(): SlotDao
}
