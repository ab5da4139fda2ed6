/*
 * Keeps cloud save slots in an SQLCipher-encrypted Room database and offers suspend methods to
 * insert, delete, query and log them. Each method first calls openDatabase, which builds the
 * database once on the IO dispatcher under a mutex and caches it. Most methods then cast the DAO
 * to SlotDaoImpl, bind a RoomSQLiteQuery or build a callable, and hand it to
 * CoroutinesRoom.execute: writes pass true to run in a transaction, and reads pass false plus a
 * cancellation signal. The data methods log failures and rethrow them as DatabaseException, while
 * the two logging methods only log them.
 */
package zenvadex.db

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import zenvadex.listener.DatabaseListener
import zenvadex.listener.DatabaseListenerImpl
import app.security.EncryptedDatabaseSecurity
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Room-backed storage of cloud save slots.
 */
class DatabaseManagerImpl(
    private val context: Context,
    listener: DatabaseListenerImpl?
) : DatabaseManager {
    /**
     * Held as the DatabaseListener interface and read only by logSlotsToCl; when null, slots are
     * still queried there but nothing is reported.
     */
    private val listener: DatabaseListener? = listener
    /**
     * Serialises the lazy creation in openDatabase so that concurrent first calls cannot each
     * build a separate database instance.
     */
    private val mutex = Mutex()
    /**
     * Supplies the key handed to SupportOpenHelperFactory; the string is the alias under which
     * that key is kept.
     */
    private val keyStore = EncryptedDatabaseSecurity(context, "cloud_save_encryption_key")
    /**
     * Null until the first openDatabase call, then set once and never cleared in this class.
     */
    private var database: CloudSaveDatabase? = null

    /**
     * Runs InsertSlotCallable inside a transaction, so the insert commits fully or not at all.
     */
    suspend fun saveSlot(slot: Slot) {
        try {
            // The cast exposes dao.database for CoroutinesRoom. If it fails, the error is wrapped in
            // DatabaseException like any other.
            val dao = openDatabase().slotDao() as SlotDaoImpl
            CoroutinesRoom.execute(dao.database, true, InsertSlotCallable(dao, slot))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "saveSlot exception $ex")
            throw DatabaseException("saveSlot exception", ex)
        }
    }

    /**
     * Runs the same InsertSlotCallable as saveSlot, so an update and a save reach the database the
     * same way; only the log text and exception message differ.
     */
    suspend fun updateSlot(slot: Slot) {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            CoroutinesRoom.execute(dao.database, true, InsertSlotCallable(dao, slot))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "updateSlot exception $ex")
            throw DatabaseException("updateSlot exception", ex)
        }
    }

    /**
     * Removes the slot identified by profile and slot id, inside a transaction.
     */
    suspend fun deleteSlotById(profileGuid: String, slotId: String) {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            CoroutinesRoom.execute(dao.database, true, DeleteSlotCallable(dao, profileGuid, slotId))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "deleteSlot exception $ex")
            throw DatabaseException("deleteSlot exception", ex)
        }
    }

    suspend fun deleteOtherStateSlot(profileGuid: String, slotId: String) {
        try {
            // The state is fixed to UNSET rather than taken from the caller, so the callable
            // always works against state 0.
            val state = UNSET
            val dao = openDatabase().slotDao() as SlotDaoImpl
            CoroutinesRoom.execute(dao.database, true, DeleteSlotNotInStateCallable(dao, profileGuid, slotId, state))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "deleteOtherStateSlot exception $ex")
            throw DatabaseException("deleteOtherStateSlot exception", ex)
        }
    }

    suspend fun deleteSlotByState(profileGuid: String, slotId: String, state: Int) {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            CoroutinesRoom.execute(dao.database, true, DeleteSlotByStateCallable(dao, profileGuid, slotId, state))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "deleteSlot exception $ex")
            throw DatabaseException("deleteSlot exception", ex)
        }
    }

    suspend fun deleteSlotByRequest(profileGuid: String, slotId: String, requestId: String) {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            CoroutinesRoom.execute(dao.database, true, DeleteSlotByRequestCallable(dao, profileGuid, slotId, requestId))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "deleteSlot exception $ex")
            throw DatabaseException("deleteSlot exception", ex)
        }
    }

    /**
     * Binds the three placeholders in the order they appear in the SQL; LIMIT 1 means at most one
     * row is mapped even if several rows share this request id.
     */
    suspend fun getSlotByRequest(profileGuid: String, slotId: String, requestId: String): Slot? {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1",
                3
            )
            // Room query arguments are 1-based, so index 1 is the first placeholder.
            query.bindString(1, profileGuid)
            query.bindString(2, slotId)
            query.bindString(3, requestId)
            // The signal lets Room abort the read if the calling coroutine is cancelled.
            val signal = DBUtil.createCancellationSignal()
            return CoroutinesRoom.execute(dao.database, false, signal, SingleSlotQuery(dao, query))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlot exception $ex")
            throw DatabaseException("getSlot exception", ex)
        }
    }

    /**
     * Same shape as getSlotByRequest, but the third argument is the integer state column, so it is
     * bound with bindLong.
     */
    suspend fun getSlotByState(profileGuid: String, slotId: String, state: Int): Slot? {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1",
                3
            )
            query.bindString(1, profileGuid)
            query.bindString(2, slotId)
            query.bindLong(3, state.toLong())
            val signal = DBUtil.createCancellationSignal()
            return CoroutinesRoom.execute(dao.database, false, signal, SingleSlotQuery2(dao, query))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlot exception $ex")
            throw DatabaseException("getSlot exception", ex)
        }
    }

    /**
     * Calls the DAO method directly instead of building a query here, and returns a single
     * nullable Slot for the given list of states.
     */
    suspend fun getSlotsByIds(profileGuid: String, slotId: String, states: List<Int>): Slot? {
        try {
            return openDatabase().slotDao().getSlotByStates(profileGuid, slotId, states)
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlot exception $ex")
            throw DatabaseException("getSlot exception", ex)
        }
    }

    /**
     * Return slot entry ids of the given profile in database.
     */
    suspend fun getSlotIds(profileGuid: String): List<String> {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            // There is no LIMIT or de-duplication, so a slot id that has rows in several states
            // comes back once per row.
            val query = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ?", 1)
            query.bindString(1, profileGuid)
            val signal = DBUtil.createCancellationSignal()
            return CoroutinesRoom.execute(dao.database, false, signal, StringListQuery(dao, query))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlotIds exception $ex")
            throw DatabaseException("getSlotIds exception", ex)
        }
    }

    /**
     * Return slot entry ids of the given profile and state in database.
     */
    suspend fun getSlotIdsByState(progress: Int, profileGuid: String): List<String> {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ",
                2
            )
            query.bindString(1, profileGuid)
            query.bindLong(2, progress.toLong())
            val signal = DBUtil.createCancellationSignal()
            return CoroutinesRoom.execute(dao.database, false, signal, StringListQuery2(dao, query))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlotIds exception $ex")
            throw DatabaseException("getSlotIds exception", ex)
        }
    }

    // Looks up the snapshot id of the slot row in the unset state.
    suspend fun getSnapshotId(profileGuid: String, slotId: String): String? {
        try {
            // Binding UNSET (0) restricts the lookup to the unset row, so a snapshot id stored on
            // a row in another state is not returned.
            val state = UNSET
            val dao = openDatabase().slotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1",
                3
            )
            query.bindString(1, profileGuid)
            query.bindString(2, slotId)
            query.bindLong(3, state.toLong())
            val signal = DBUtil.createCancellationSignal()
            return CoroutinesRoom.execute(dao.database, false, signal, SingleStringQuery(dao, query))
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSnapshotId exception $ex")
            throw DatabaseException("getSnapshotId exception", ex)
        }
    }

    /**
     * Reads every row of the profile and filters in Kotlin instead of SQL. Example: rows (a,0),
     * (a,1), (a,2), (b,1) give [a, b], because rows in state 0 are dropped and distinct keeps the
     * first occurrence of each id in order; a slot whose only row is UNSET is left out entirely.
     */
    suspend fun getLocalAndConflictIds(profileGuid: String): List<String> {
        try {
            val slotIds: MutableList<String> = mutableListOf()
            val dao = openDatabase().slotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1)
            query.bindString(1, profileGuid)
            val signal = DBUtil.createCancellationSignal()
            val slots = CoroutinesRoom.execute(dao.database, false, signal, SlotListQuery(dao, query))
            slotIds.addAll(slots.filter { it.state != UNSET }.map { it.slotId })
            return slotIds.distinct()
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getLocalAndConflictIds exception $ex")
            throw DatabaseException("getLocalAndConflictIds exception", ex)
        }
    }

    /**
     * Switches to Dispatchers.IO so that the first open, which builds the database and reads the
     * key, is kept off the caller's thread; every later call only takes the lock and returns the
     * cached instance.
     */
    suspend fun openDatabase(): CloudSaveDatabase {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                // The key is fetched only when no instance exists yet, and the new instance is
                // stored before the lock is released, so the next caller sees it.
                database ?: Room.databaseBuilder(context, CloudSaveDatabase::class.java, "encrypted-cloud-save")
                    .openHelperFactory(SupportOpenHelperFactory(keyStore.createEncryptionKey().key()))
                    .build()
                    .also { database = it }
            }
        }
    }

    // A null profile logs the slots of all profiles.
    suspend fun logSlotsToCl(profileGuid: String?) {
        // Errors are logged and swallowed, so a failure here never reaches the caller.
        try {
            val slots: List<Slot>
            if (profileGuid == null) {
                val dao = openDatabase().slotDao() as SlotDaoImpl
                // With no profile there are no placeholders, so the argument count passed to
                // acquire is 0.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table", 0)
                val signal = DBUtil.createCancellationSignal()
                slots = CoroutinesRoom.execute(dao.database, false, signal, SlotListQuery2(dao, query))
            } else {
                val dao = openDatabase().slotDao() as SlotDaoImpl
                val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1)
                query.bindString(1, profileGuid)
                val signal = DBUtil.createCancellationSignal()
                slots = CoroutinesRoom.execute(dao.database, false, signal, SlotListQuery(dao, query))
            }
            // Hands the whole list to the listener in one call; if the list is empty it is still
            // passed on.
            listener?.logSlots(slots)
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "logToCl exception $ex")
        }
    }

    /**
     * Writes one debug line per slot of the profile; like logSlotsToCl it swallows every error.
     */
    suspend fun printSlots(profileGuid: String) {
        try {
            val dao = openDatabase().slotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1)
            query.bindString(1, profileGuid)
            val signal = DBUtil.createCancellationSignal()
            val slots = CoroutinesRoom.execute(dao.database, false, signal, SlotListQuery(dao, query))
            slots.forEach {
                // Content is shortened to its first 10 characters followed by its full length: a
                // 25-character content prints those 10 characters and (25), while null content
                // prints an empty string and (null). The snapshot id shows only the text after its
                // last "/".
                Log.d("nf_zenvadex_db", "slotId:${it.slotId}, state:${SlotState.stateString(it.state)}, requestId:${it.requestUuid} " +
                        "content:${it.content?.substring(0, kotlin.math.min(it.content!!.length, 10)) ?: ""}(${it.content?.length}), " +
                        "snapshotId:${it.lastSnapshotId?.substringAfterLast("/")}, remoteTimestamp: ${it.remoteTimestamp}")
            }
        } catch (ex: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "printDb exception $ex")
        }
    }

    /**
     * runBlocking holds the calling thread until openDatabase returns, letting non-coroutine code
     * open the database ahead of the first slot call.
     */
    fun initDatabase() {
        runBlocking {
            openDatabase()
        }
    }

    companion object {
        /**
         * State value used by getSnapshotId, deleteOtherStateSlot and the filter in
         * getLocalAndConflictIds.
         */
        const val UNSET = 0
    }
}
