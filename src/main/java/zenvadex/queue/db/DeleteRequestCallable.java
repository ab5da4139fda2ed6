/*
 * Deletes one queued request row, matched by profile, slot and request id, inside a database
 * transaction, using the shared delete statement held by the DAO. The statement is acquired,
 * bound, run and handed back in that order.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteRequestCallable implements Callable<Unit> {
    public DeleteRequestCallable(RequestDaoImpl dao, String profileGuid, String slotId, String requestUuid) { this.dao = dao; this.profileGuid = profileGuid; this.slotId = slotId; this.requestUuid = requestUuid; }

    @Override @NonNull public Unit call() {
       // The statement is shared through the DAO, so it must be released on every path; the
       // finally block does this after the transaction has ended.
       final SupportSQLiteStatement sqLiteStatement = this.dao.deleteStatement.acquire();
       sqLiteStatement.bindString(1, this.profileGuid);
       sqLiteStatement.bindString(2, this.slotId);
       sqLiteStatement.bindString(3, this.requestUuid);
       dao.database.beginTransaction();
       try {
          sqLiteStatement.executeUpdateDelete();
          // If the delete throws, this is skipped and endTransaction rolls the change back;
          // matching zero rows is not an error.
          dao.database.setTransactionSuccessful();
          return Unit.INSTANCE;
       } finally {
          dao.database.endTransaction();
          this.dao.deleteStatement.release(sqLiteStatement);
       }
    }

    final RequestDaoImpl dao;
    final String profileGuid;
    final String requestUuid;
    final String slotId;
}
