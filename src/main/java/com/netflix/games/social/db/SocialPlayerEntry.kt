package com.netflix.games.social.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.social.db.ConnectionState
import app.social.db.NotificationState
import com.netflix.games.social.PresenceStatus

/**
 * One social player of a profile as cached locally.
 */
@Entity(tableName = "social_player_table", primaryKeys = ["profile_guid", "ucid"])
data class SocialPlayerEntry(
    @JvmField @ColumnInfo(name = "profile_guid") val profileGuid: String,
    @JvmField @ColumnInfo(name = "ucid") val ucid: String,
    @JvmField @ColumnInfo(name = "handle") val handle: String?,
    @JvmField @ColumnInfo(name = "avatar_url") val avatarUrl: String?,
    @JvmField @ColumnInfo(name = "relationship") val relationship: ConnectionState,
    @JvmField @ColumnInfo(name = "notification_state") val notificationState: NotificationState?,
    @JvmField @ColumnInfo(name = "presence") val presence: PresenceStatus,
    @JvmField @ColumnInfo(name = "presence_latest_timestamp") val presenceLatestTimestamp: Long?,
    @JvmField @ColumnInfo(name = "presence_app_title") val presenceAppTitle: String?,
    @JvmField @ColumnInfo(name = "presence_app_id") val presenceAppId: Int?,
    @JvmField @ColumnInfo(name = "player_blocked_timestamp") val playerBlockedTimestamp: Long?,
    @JvmField @ColumnInfo(name = "social_evidences") val socialEvidences: List<String>,
)
