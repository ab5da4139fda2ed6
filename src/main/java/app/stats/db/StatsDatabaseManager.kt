/*
 * Owns a lazily opened, encrypted Room database of Stat rows, with a mutex guarding its creation
 * so each manager builds only one instance. It reads and writes through the generated StatsDao's
 * database and insertion adapter using hand-written SQL. getDatabase is the entry point the other
 * methods go through, and it deletes the stored database file when no encryption key exists yet.
 * Rows are mapped to Stat objects by readStats and, in queryStats, handed to the optional
 * listener. insertStat reports the current rows to the listener before it writes the new one.
 */
package app.stats.db

import android.content.Context
import android.database.Cursor
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.security.DatabaseSecurity
import app.security.EncryptedDatabaseSecurity
import app.stats.listener.StatsCallback
import app.stats.listener.StatsListener
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.mediaclient.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * statsDatabaseCreator builds the database from a security object and a file name. The secondary
 * constructor supplies the Room-backed default, and other callers can pass their own creator.
 */
class StatsDatabaseManager(
    private val context: Context,
    private val listener: StatsListener?,
    statsDatabaseCreator: (DatabaseSecurity, String) -> StatsDatabase
) {
    companion object {
        const val DATABASE_NAME = "stats_db"
        private const val ENCRYPTION_KEY_NAME = "stats_encryption_key"
        private const val TAG = "nf_StatsDatabaseManager"
        private const val BATCH_SIZE = 25

        /**
         * Throws ClassCastException when given any DatabaseSecurity other than
         * EncryptedDatabaseSecurity, because the builder is configured through that class's
         * applyTo before build.
         */
        private fun createDatabase(
            context: Context,
            databaseSecurity: DatabaseSecurity,
            dbName: String
        ): StatsDatabase =
            (databaseSecurity as EncryptedDatabaseSecurity).applyTo(
                Room.databaseBuilder(
                    context,
                    StatsDatabase::class.java,
                    dbName
                )
            )
                .build()
    }

    /**
     * Serialises getDatabase so two threads cannot both see database as null and each create an
     * instance.
     */
    private val mutex: Mutex = Mutex()
    private val encryptionKey = EncryptedDatabaseSecurity(context, ENCRYPTION_KEY_NAME)
    private val databaseCreator: (securityKey: DatabaseSecurity, databaseName: String) -> StatsDatabase
    /**
     * Set on the first successful getDatabase call and never reset, so later calls reuse the same
     * instance.
     */
    private var database: StatsDatabase? = null

    constructor(context: Context, listener: StatsCallback?) : this(
        context = context,
        listener = listener,
        statsDatabaseCreator = { securityKey, dbName -> createDatabase(context, securityKey, dbName) }
    )

    init {
        this.databaseCreator = statsDatabaseCreator
    }

    /**
     * queryStats runs first, so the listener receives the profile's rows as they stood before this
     * insert, or every row when profileGuid is null. The insert runs in an explicit transaction
     * that commits only if setTransactionSuccessful is reached; an exception skips that call and
     * endTransaction rolls the write back.
     */
    fun insertStat(stat: Stat): Int {
        queryStats(stat.profileGuid)

        val dao = getDatabase().statsDao() as StatsDao
        dao.__db.assertNotSuspendingTransaction()
        dao.__db.beginTransaction()
        try {
            val count = dao.__insertionAdapterOfStat.h(stat).toInt()
            dao.__db.setTransactionSuccessful()
            return count
        } finally {
            dao.__db.endTransaction()
        }
    }

    /**
     * Blocks the calling thread on the IO dispatcher until the database is ready. The key check
     * runs only while nothing is cached, so the file can be deleted only before an instance
     * exists, never under an open one.
     */
    fun getDatabase(): StatsDatabase = runBlocking(Dispatchers.IO) {
        mutex.withLock {
            if (database == null && !encryptionKey.hasKey()) {
                Log.e(TAG, "Database key not found. Clear Stats database.")
                context.deleteDatabase(DATABASE_NAME)
            }

            (database ?: databaseCreator(encryptionKey, DATABASE_NAME).also { database = it })
        }
    }

    /**
     * Returns at most BATCH_SIZE, that is 25, of the profile's rows, oldest timestamp first. The
     * two placeholders are bound by 1-based index in the order they appear in the SQL.
     */
    fun getStatsForProfile(profileGuid: String): List<Stat> {
        val dao = getDatabase().statsDao() as StatsDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp ASC LIMIT ?",
            2
        )
        query.bindString(1, profileGuid)
        query.bindLong(2, BATCH_SIZE.toLong())
        dao.__db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(dao.__db, query, false, null)
        try {
            return readStats(cursor)
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, so both run
            // even if readStats throws.
            cursor.close()
            query.release()
        }
    }

    /**
     * A non-null profileGuid goes through the DAO's own getStatsForProfile, not this class's
     * batched method. A null one loads every row ordered by timestamp, with no limit. Without a
     * listener the rows are read and then discarded.
     */
    fun queryStats(profileGuid: String?) {
        val stats = if (profileGuid != null) {
            getDatabase().statsDao().getStatsForProfile(profileGuid)
        } else {
            val dao = getDatabase().statsDao() as StatsDao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM stats_table ORDER BY timestamp", 0)
            dao.__db.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(dao.__db, query, false, null)
            try {
                readStats(cursor)
            } finally {
                cursor.close()
                query.release()
            }
        }

        listener?.onStatsLoaded(stats)
    }

    // Maps every row of a stats_table cursor to a Stat.
    private fun readStats(cursor: Cursor): List<Stat> {
        val uniqueKeyIndex = CursorUtil.e(cursor, "unique_key")
        val profileGuidIndex = CursorUtil.e(cursor, "profile_guid")
        val nameIndex = CursorUtil.e(cursor, "name")
        val valueIndex = CursorUtil.e(cursor, "value")
        val timestampIndex = CursorUtil.e(cursor, "timestamp")
        val retriesIndex = CursorUtil.e(cursor, "retries")
        val firstSyncTimestampIndex = CursorUtil.e(cursor, "first_sync_timestamp")
        // The list is presized to the cursor's row count. A fresh cursor starts before the first
        // row, so the loop visits each row once, and an empty cursor yields an empty list.
        val stats = ArrayList<Stat>(cursor.count)
        while (cursor.moveToNext()) {
            stats.add(
                Stat(
                    cursor.getString(uniqueKeyIndex),
                    cursor.getString(profileGuidIndex),
                    cursor.getString(nameIndex),
                    cursor.getLong(valueIndex),
                    cursor.getLong(timestampIndex),
                    cursor.getInt(retriesIndex),
                    cursor.getLong(firstSyncTimestampIndex)
                )
            )
        }
        return stats
    }
}
