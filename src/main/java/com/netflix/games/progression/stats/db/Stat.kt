package com.netflix.games.progression.stats.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stat value queued locally until it is submitted.
 */
@Entity(tableName = "stats_table")
data class Stat(
    @JvmField @PrimaryKey @ColumnInfo(name = "unique_key") val uniqueKey: String,
    @JvmField @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @JvmField @ColumnInfo(name = "name") val name: String,
    @JvmField @ColumnInfo(name = "value") val value: Long,
    @JvmField @ColumnInfo(name = "timestamp") val timestamp: Long,
    @JvmField @ColumnInfo(name = "retries") val retries: Int,
    @JvmField @ColumnInfo(name = "first_sync_timestamp") val firstSyncTimestamp: Long,
)
