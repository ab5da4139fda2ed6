/*
 * Holds the request database together with the insertion adapter and shared delete statement that
 * the callables in this package reach through its fields. Each helper is built once in the
 * constructor with a reference back to this DAO, so all of them work on the same database.
 */
package zenvadex.queue.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDao;
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase;
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import kotlin.coroutines.Continuation;

public final class RequestDaoImpl implements RequestDao {
    public RequestDaoImpl(RequestDatabase requestDatabase) {
        database = requestDatabase;
        insertAdapter = new RequestInsertAdapter(this, requestDatabase);
        // The deletion adapter is created but not kept.
        new RequestDeleteAdapter(this, requestDatabase);
        deleteStatement = new DeleteRequestStatement(this, requestDatabase);
    }

    public final Object insertInTransaction(RequestEntry requestEntry, Continuation continuation) {
        // Runs the insert inside Room's suspending transaction; the continuation lets the caller
        // suspend until the transaction block has finished.
        return RoomDatabaseKt.withTransaction(database, continuation1 -> RequestInsertTransaction.run(this, requestEntry, continuation1), continuation);
    }

    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;
    public final RoomDatabase database;
}
