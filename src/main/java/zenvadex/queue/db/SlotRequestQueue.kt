/*
 * A first-in first-out queue over request_table, ordered by sequential_id and read one profile at
 * a time.
 */
package zenvadex.queue.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry

/**
 * The cloud-save requests of RequestDaoImpl in the order they were queued: each is stored before
 * it is sent and removed once the server answered it.
 */
object SlotRequestQueue {
    /**
     * The new entry's sequential_id is one above the largest in the whole table, across all
     * profiles. If the highest is 7, the new entry gets 8, so queue order also holds between
     * profiles.
     */
    suspend fun add(dao: RequestDaoImpl, profileGuid: String, slotId: String, content: String?, requestUuid: String, type: Int) {
        val query = RoomSQLiteQuery.acquire("SELECT MAX(sequential_id) FROM request_table", 0)
        val last = CoroutinesRoom.execute(dao.database, false, DBUtil.createCancellationSignal(), SingleLongQuery(dao, query))
        dao.insertInTransaction(RequestEntry(last + 1, profileGuid, slotId, content, System.currentTimeMillis(), requestUuid, type))
    }

    /**
     * Reads the given profile's entry with the lowest sequential_id, and returns null once that
     * profile has nothing queued.
     */
    suspend fun oldest(dao: RequestDaoImpl, profileGuid: String): RequestEntry? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM request_table WHERE profile_guid = ? ORDER BY sequential_id LIMIT 1", 1)
        query.bindString(1, profileGuid)
        return CoroutinesRoom.execute(dao.database, false, DBUtil.createCancellationSignal(), RequestEntryQuery(dao, query))
    }

    /**
     * The deletion runs through Room's transactional execute.
     */
    suspend fun remove(dao: RequestDaoImpl, entry: RequestEntry) {
        CoroutinesRoom.execute(dao.database, true, DeleteRequestCallable(dao, entry.b, entry.c, entry.f))
    }
}
