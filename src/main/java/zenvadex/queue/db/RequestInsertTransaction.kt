/*
 * Runs InsertRequestCallable against the request database on Room's coroutine executor, with the
 * transaction flag set.
 */
package zenvadex.queue.db

import androidx.room.CoroutinesRoom
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry

/**
 * The body of RequestDaoImpl.insertInTransaction, run inside its withTransaction block.
 */
object RequestInsertTransaction {
    @JvmStatic
    suspend fun run(dao: RequestDaoImpl, requestEntry: RequestEntry) {
        CoroutinesRoom.execute(dao.database, true, InsertRequestCallable(dao, requestEntry))
    }
}
