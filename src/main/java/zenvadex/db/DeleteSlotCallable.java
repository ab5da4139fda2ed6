/*
 * Removes every slot_table row for one profile GUID and slot ID, whatever its state or request. It
 * uses the DAO's shared statement inside a transaction.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteSlotCallable implements Callable<Unit> {
  final SlotDaoImpl dao;

  final String profileGuid;

  final String slotId;

  public DeleteSlotCallable(SlotDaoImpl dao, String profileGuid, String slotId) {
    this.dao = dao;
    this.profileGuid = profileGuid;
    this.slotId = slotId;
  }

  @NonNull
  @Override
  public Unit call() {
    // Borrowing and releasing the shared statement must be paired. The finally block returns it
    // even when the delete fails.
    SupportSQLiteStatement _stmt = dao.deleteSlotStatement.acquire();
    _stmt.bindString(1, profileGuid);
    _stmt.bindString(2, slotId);
    // The delete runs between begin and end so that a thrown exception leaves the transaction
    // unmarked, and it is rolled back rather than committed.
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      dao.deleteSlotStatement.release(_stmt);
    }
  }
}
