/*
 * Implements the social player DAO on Room by hand. Writes go through an INSERT OR REPLACE adapter
 * inside a transaction, so a row with the same profile and ucid is replaced as a whole. Reads bind
 * their arguments into pooled RoomSQLiteQuery objects and map rows through SocialPlayerQuery and
 * SocialPlayerListQuery. Column values are converted with SocialConverters, and presence is read
 * back with toPresenceStatus.
 */
package app.social.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import java.util.concurrent.Callable

/**
 * Runs the social_player_table queries for SocialDatabase.
 */
class SocialPlayerDaoImpl(database: RoomDatabase) : SocialPlayerDao {
    @JvmField
    val database: RoomDatabase = database

    @JvmField
    val socialConverters = SocialConverters()

    private val insertionAdapter = object : EntityInsertionAdapter<SocialPlayerEntry>(database) {
        // The column order here fixes the bind indices in bind(): index 1 is profile_guid, through
        // to 12 for social_evidences.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `social_player_table` (`profile_guid`,`ucid`,`handle`,`avatar_url`,`relationship`,`notification_state`,`presence`,`presence_latest_timestamp`,`presence_app_title`,`presence_app_id`,`player_blocked_timestamp`,`social_evidences`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SocialPlayerEntry) {
            statement.bindString(1, entity.profileGuid)
            statement.bindString(2, entity.ucid)
            // Nullable fields bind NULL explicitly, so a reused statement cannot keep the previous
            // entity's value at that index.
            entity.handle?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.avatarUrl?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            // Relationship is stored as its ordinal; for example, CONNECTED is stored as 1.
            statement.bindLong(5, SocialConverters.fromRelationship(entity.relationship).toLong())
            // A null notification state is stored as -1.
            statement.bindLong(6, SocialConverters.fromNotificationState(entity.notificationState).toLong())
            // Presence is stored by constant name and read back by toPresenceStatus.
            statement.bindString(7, entity.presence.name)
            entity.presenceLatestTimestamp?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
            entity.presenceAppTitle?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
            entity.presenceAppId?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
            entity.playerBlockedTimestamp?.let { statement.bindLong(11, it) } ?: statement.bindNull(11)
            statement.bindString(12, SocialConverters.fromSocialEvidences(entity.socialEvidences))
        }
    }

    override suspend fun insert(entry: SocialPlayerEntry) {
        // true asks Room to run the callable as a write on its transaction dispatcher.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.i(entry)
                // This line is reached only if the write above did not throw; otherwise
                // endTransaction rolls the write back.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getPlayer(profileGuid: String, ucid: String): SocialPlayerEntry? {
        // LIMIT 1 gives one row or none; the 2 is the number of bind arguments.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM social_player_table WHERE profile_guid = ? AND ucid = ? LIMIT 1", 2)
        query.bindString(1, profileGuid)
        query.bindString(2, ucid)
        // false runs the read outside a transaction. The cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), SocialPlayerQuery(this, query)) as SocialPlayerEntry?
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPlayers(profileGuid: String): List<SocialPlayerEntry> {
        // There is no ORDER BY, so the order of the returned rows is not fixed.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM social_player_table WHERE profile_guid = ?", 1)
        query.bindString(1, profileGuid)
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), SocialPlayerListQuery(this, query)) as List<SocialPlayerEntry>
    }

    companion object {
        /** The presence column holds the constant's name. */
        @JvmStatic
        fun toPresenceStatus(dao: SocialPlayerDaoImpl, value: String): PresenceStatus = enumValueOf(value)
    }
}
