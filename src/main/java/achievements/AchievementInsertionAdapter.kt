/*
 * Turns one AchievementEntry into the seventeen bound values of an INSERT OR REPLACE, position for
 * position with the column list in createQuery.
 */
package achievements

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.netflix.games.progression.achievements.db.AchievementEntry

/**
 * Writes AchievementEntry rows into achievement_table, replacing the row of the same profile and
 * name.
 */
class AchievementInsertionAdapter(private val dao: AchievementDaoImpl, database: RoomDatabase) :
    EntityInsertionAdapter<AchievementEntry>(database) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Positions follow the column list, with profile guid and name at 1 and 2. Reordering the
     * columns in the query means renumbering every bind here.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: AchievementEntry) {
        statement.bindString(1, entity.profileGuid)
        statement.bindString(2, entity.name)
        // The texts title through unlocked_icon_url take positions 3 to 7. A null text binds SQL
        // NULL rather than a string.
        listOf(entity.title, entity.lockedDescription, entity.unlockedDescription, entity.lockedIconUrl, entity.unlockedIconUrl)
            .forEachIndexed { i, text -> if (text == null) statement.bindNull(3 + i) else statement.bindString(3 + i, text) }
        // The three timestamps take positions 8 to 10 as longs, or NULL when absent.
        listOf(entity.unlockTimestamp, entity.notificationTimestamp, entity.remoteCreateTimestamp)
            .forEachIndexed { i, time -> if (time == null) statement.bindNull(8 + i) else statement.bindLong(8 + i, time) }
        // The type binds as its ordinal, so MANUAL stores 0 and STAT stores 1.
        statement.bindLong(11, dao.converter.fromType(entity.type).toLong())
        if (entity.statName == null) statement.bindNull(12) else statement.bindString(12, entity.statName)
        statement.bindLong(13, entity.statThresholdValue)
        // The state binds its value, not its ordinal: UNLOCKED_NOTIFY_USER stores 5 although its
        // ordinal is 2.
        statement.bindLong(14, dao.converter.fromState(entity.state).toLong())
        statement.bindLong(15, entity.unlockRetryCount.toLong())
        statement.bindLong(16, entity.notifyRetryCount.toLong())
        statement.bindLong(17, entity.lockedSortOrder.toLong())
    }
}
