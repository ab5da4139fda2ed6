package com.netflix.games.progression.achievements.db

import achievements.AchievementState
import achievements.AchievementType
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One achievement of a profile as cached locally, with its unlock and notification progress.
 */
@Entity(tableName = "achievement_table", primaryKeys = ["profile_guid", "name"])
data class AchievementEntry(
    @JvmField @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @JvmField @ColumnInfo(name = "name") val name: String,
    @JvmField @ColumnInfo(name = "title") val title: String?,
    @JvmField @ColumnInfo(name = "locked_description") val lockedDescription: String?,
    @JvmField @ColumnInfo(name = "unlocked_description") val unlockedDescription: String?,
    @JvmField @ColumnInfo(name = "locked_icon_url") val lockedIconUrl: String?,
    @JvmField @ColumnInfo(name = "unlocked_icon_url") val unlockedIconUrl: String?,
    @JvmField @ColumnInfo(name = "unlock_timestamp") val unlockTimestamp: Long?,
    @JvmField @ColumnInfo(name = "notification_timestamp") val notificationTimestamp: Long?,
    @JvmField @ColumnInfo(name = "remote_create_timestamp") val remoteCreateTimestamp: Long?,
    @JvmField @ColumnInfo(name = "achievement_type") val type: AchievementType,
    @JvmField @ColumnInfo(name = "stat_name") val statName: String?,
    @JvmField @ColumnInfo(name = "stat_threshold_value") val statThresholdValue: Long,
    @JvmField @ColumnInfo(name = "state") val state: AchievementState,
    @JvmField @ColumnInfo(name = "unlock_retry_count") val unlockRetryCount: Int,
    @JvmField @ColumnInfo(name = "notify_retry_count") val notifyRetryCount: Int,
    @JvmField @ColumnInfo(name = "locked_sort_order") val lockedSortOrder: Int,
)
