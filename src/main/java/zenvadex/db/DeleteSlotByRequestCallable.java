/*
 * Deletes the slot_table rows that match a profile GUID, slot ID and request UUID. It borrows the
 * shared statement held by SlotDaoImpl and runs the delete inside one database transaction.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteSlotByRequestCallable implements Callable<Unit> {
  final SlotDaoImpl dao;

  final String profileGuid;

  final String slotId;

  final String requestUuid;

  public DeleteSlotByRequestCallable(SlotDaoImpl dao, String profileGuid, String slotId, String requestUuid) {
    this.dao = dao;
    this.profileGuid = profileGuid;
    this.slotId = slotId;
    this.requestUuid = requestUuid;
  }

  @NonNull
  @Override
  public Unit call() {
    // The statement is shared by every caller of this delete, so it is borrowed here and handed
    // back in the finally block even if the delete throws.
    SupportSQLiteStatement _stmt = dao.deleteSlotByRequestStatement.acquire();
    // Indexes 1 to 3 follow the placeholder order in DeleteSlotByRequestStatement: profile_guid,
    // slot_id, request_uuid.
    _stmt.bindString(1, profileGuid);
    _stmt.bindString(2, slotId);
    _stmt.bindString(3, requestUuid);
    dao.database.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // transaction back instead of committing it.
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      dao.deleteSlotByRequestStatement.release(_stmt);
    }
  }
}
