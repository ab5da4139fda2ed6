/*
 * Supplies the SQL for SlotDaoImpl's shared delete of rows not in a given state.
 * DeleteSlotNotInStateCallable binds profile_guid, slot_id and state in that order.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotNotInStateStatement extends SharedSQLiteStatement {
  final SlotDaoImpl dao;

  public DeleteSlotNotInStateStatement(SlotDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
  }
}
