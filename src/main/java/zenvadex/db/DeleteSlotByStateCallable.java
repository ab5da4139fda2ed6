/*
 * Deletes the slot_table rows for one profile GUID and slot ID whose state equals the given value.
 * The statement is borrowed from SlotDaoImpl and run in a single transaction.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteSlotByStateCallable implements Callable<Unit> {
  final SlotDaoImpl dao;

  final String profileGuid;

  final String slotId;

  final int state;

  public DeleteSlotByStateCallable(SlotDaoImpl dao, String profileGuid, String slotId, int state) {
    this.dao = dao;
    this.profileGuid = profileGuid;
    this.slotId = slotId;
    this.state = state;
  }

  @NonNull
  @Override
  public Unit call() {
    // The compiled statement is shared through the DAO. Releasing it in finally keeps it usable
    // after a failed delete.
    SupportSQLiteStatement _stmt = dao.deleteSlotByStateStatement.acquire();
    _stmt.bindString(1, profileGuid);
    _stmt.bindString(2, slotId);
    // The int state is widened to a long for binding. A slot row matches only when its stored
    // state is exactly this number.
    _stmt.bindLong(3, state);
    dao.database.beginTransaction();
    try {
      // No matching row is not an error: the delete simply affects zero rows and the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      dao.deleteSlotByStateStatement.release(_stmt);
    }
  }
}
