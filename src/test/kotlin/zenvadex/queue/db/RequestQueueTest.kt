/*
 * Runs the cloud-save request queue's Room DAO, together with its query and delete callables,
 * against a Room database built on the Robolectric application.
 */
package zenvadex.queue.db

import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestQueueTest {
    // A request is queued in its own transaction, read back, and deleted by profile, slot and uuid.
    @Test
    fun queuesReadsAndDeletesRequests() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RequestDatabase::class.java, "requests").build()
        // The cast gives the implementation that the query and delete callables below take.
        val dao = db.requestDao() as RequestDaoImpl
        dao.insertInTransaction(RequestEntry(1, "p", "a", null, 100, "u1", 2))
        db.requestDao().insertInTransaction(RequestEntry(2, "p", "b", "x", 200, "u2", 1))

        // The acquire count must match the placeholders: one here and zero for the count query.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM request_table WHERE slot_id = ?", 1).apply { bindString(1, "a") }
        val entry = RequestEntryQuery(dao, query).call()!!
        // The first and fifth fields are Longs and the last is an Int. List equality compares
        // boxed values, so 1 would not equal 1L.
        assertEquals(listOf(1L, "p", "a", null, 100L, "u1", 2), listOf(entry.a, entry.b, entry.c, entry.d, entry.e, entry.f, entry.g))
        // true runs the delete inside a transaction. Only the slot a row matches, which leaves the
        // b row for the count.
        CoroutinesRoom.execute(db, true, DeleteRequestCallable(dao, "p", "a", "u1"))
        assertEquals(1, RequestCountQuery(dao, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM request_table", 0)).call())
    }
}
