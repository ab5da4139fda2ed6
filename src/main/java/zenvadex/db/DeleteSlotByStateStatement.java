/*
 * Supplies the SQL for SlotDaoImpl's shared delete by exact state. DeleteSlotByStateCallable binds
 * profile_guid, slot_id and state in that order.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotByStateStatement extends SharedSQLiteStatement {
  final SlotDaoImpl dao;

  public DeleteSlotByStateStatement(SlotDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
  }
}
