/*
 * Writes one Slot through the DAO's insertion adapter inside a transaction. The transaction
 * commits only if the adapter's i call returns without throwing.
 */
package zenvadex.db;

import androidx.annotation.NonNull;

import com.netflix.nfgsdk.internal.cloudsave.db.Slot;

import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertSlotCallable implements Callable<Unit> {
  final SlotDaoImpl dao;

  final Slot slot;

  public InsertSlotCallable(SlotDaoImpl dao, Slot slot) {
    this.dao = dao;
    this.slot = slot;
  }

  @NonNull
  @Override
  public Unit call() {
    dao.database.beginTransaction();
    try {
      // The write goes through the same adapter instance built in SlotDaoImpl's constructor, which
      // SlotInsertionAdapter implements.
      dao.insertSlotAdapter.i(slot);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
