/*
 * Runs each achievement query or statement through CoroutinesRoom. Writes pass true, so they run
 * in a transaction. Reads pass false with a cancellation signal, so a cancelled coroutine can stop
 * the query. Reads that filter on several states build their IN list through statesQuery. The
 * retry and delete statements share the private execute helper, which binds arguments by position.
 * Each read filters on profile_guid, so it returns only that profile's rows.
 */
package achievements

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import java.util.concurrent.Callable

/**
 * Runs the achievement_table queries and statements of this package for AchievementDatabase.
 */
class AchievementDaoImpl(database: RoomDatabase) : AchievementDao {
    @JvmField
    val database: RoomDatabase = database

    /**
     * AchievementInsertionAdapter reads this converter to turn an entry's type and state into
     * column integers.
     */
    @JvmField
    val converter = AchievementConverters()

    @JvmField
    val insertionAdapter: EntityInsertionAdapter<AchievementEntry> = AchievementInsertionAdapter(this, database)

    @JvmField
    val statementPool: SharedSQLiteStatement = UpdateAchievementStateStatement(database)

    /**
     * Bound by execute, so each call must pass its arguments in its statement's parameter order:
     * for the retry counts, profile guid, then state as a Long, then name; for the delete, profile
     * guid then name.
     */
    private val incrementUnlockRetry = IncrementUnlockRetryStatement(this, database)
    private val incrementNotifyRetry = IncrementNotifyRetryStatement(this, database)
    private val deleteStatement = DeleteAchievementStatement(this, database)

    override suspend fun insertAchievements(entries: Array<AchievementEntry>) {
        CoroutinesRoom.execute(database, true, InsertAchievementsCallable(this, entries))
    }

    override suspend fun updateState(profileGuid: String, state: Int, name: String) {
        CoroutinesRoom.execute(database, true, UpdateAchievementStateCallable(this, profileGuid, state, name))
    }

    override suspend fun incrementUnlockRetryCount(profileGuid: String, state: Int, name: String) =
        execute(incrementUnlockRetry, profileGuid, state.toLong(), name)

    override suspend fun incrementNotifyRetryCount(profileGuid: String, state: Int, name: String) =
        execute(incrementNotifyRetry, profileGuid, state.toLong(), name)

    override suspend fun deleteAchievement(profileGuid: String, name: String) =
        execute(deleteStatement, profileGuid, name)

    override suspend fun getAchievements(profileGuid: String): List<AchievementEntry> {
        // Rows with equal locked_sort_order values come back in no guaranteed order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY locked_sort_order", 1)
        query.bindString(1, profileGuid)
        // The cancellation signal lets a cancelled coroutine abort the running read.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), AchievementEntryListCallable(this, query))
    }

    override suspend fun getAchievement(profileGuid: String, name: String): AchievementEntry? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM achievement_table WHERE profile_guid = ? AND name = ? LIMIT 1", 2)
        query.bindString(1, profileGuid)
        query.bindString(2, name)
        // LIMIT 1 returns at most one row; with none the result is null.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), AchievementEntryQuery(this, query))
    }

    override suspend fun getAchievementsInStates(profileGuid: String, states: List<Int>): List<AchievementEntry> {
        // For example, states [3, 5, 6] give "state IN (?,?,?)", with the guid bound at position 1
        // and the states at 2 to 4.
        val query = statesQuery("SELECT * FROM achievement_table WHERE profile_guid = ? AND state IN (", ") ORDER BY locked_sort_order", profileGuid, states)
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), AchievementListQuery(this, query))
    }

    override suspend fun getAchievementNames(profileGuid: String, state: Int): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT name FROM achievement_table WHERE profile_guid = ? AND state = ?", 2)
        query.bindString(1, profileGuid)
        query.bindLong(2, state.toLong())
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), StringListCallable(this, query))
    }

    override suspend fun countAchievements(profileGuid: String, states: List<Int>): Int {
        val query = statesQuery("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND state IN (", ")", profileGuid, states)
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), FirstIntegerCallable(this, query))
    }

    private fun statesQuery(head: String, tail: String, profileGuid: String, states: List<Int>): RoomSQLiteQuery {
        val sql = StringUtil.newStringBuilder().append(head)
        // An empty states list adds no placeholders, which leaves "IN ()" with only the guid
        // bound.
        StringUtil.appendPlaceholders(sql, states.size)
        // The argument count must match the placeholders: one for the guid plus one per state.
        val query = RoomSQLiteQuery.acquire(sql.append(tail).toString(), 1 + states.size)
        query.bindString(1, profileGuid)
        states.forEachIndexed { i, state -> query.bindLong(2 + i, state.toLong()) }
        return query
    }

    // Binds the arguments in order (strings or longs) and runs the shared statement in a transaction.
    private suspend fun execute(statement: SharedSQLiteStatement, vararg args: Any) {
        CoroutinesRoom.execute(database, true, Callable {
            val stmt = statement.acquire()
            // Positions start at 1. Anything that is not a Long is cast to String, so any other
            // argument type throws ClassCastException.
            args.forEachIndexed { i, arg -> if (arg is Long) stmt.bindLong(i + 1, arg) else stmt.bindString(i + 1, arg as String) }
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                // Without this mark, endTransaction rolls the update back, which is what happens
                // when executeUpdateDelete throws.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // Released in finally, so the shared statement can be reused even after a failed
                // update.
                statement.release(stmt)
            }
        })
    }
}
