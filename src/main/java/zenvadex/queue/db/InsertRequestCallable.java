/*
 * Writes one request entry through the DAO's insertion adapter inside a transaction and returns
 * Unit, so it can run as a Room callable.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertRequestCallable implements Callable<Unit> {
    public InsertRequestCallable(RequestDaoImpl dao, RequestEntry entry) { this.dao = dao; this.entry = entry; }

    @Override @NonNull public Unit call() {
       dao.database.beginTransaction();
       try {
          this.dao.insertAdapter.i(this.entry);
          // If the insert throws, this line is skipped and endTransaction rolls the write back.
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
       } finally {
          dao.database.endTransaction();
       }
    }

    final RequestDaoImpl dao;
    final RequestEntry entry;
}
