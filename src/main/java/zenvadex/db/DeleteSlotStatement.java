/*
 * Supplies the SQL for SlotDaoImpl's shared delete of all rows for one slot. DeleteSlotCallable
 * binds profile_guid and then slot_id.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotStatement extends SharedSQLiteStatement {
  final SlotDaoImpl dao;

  public DeleteSlotStatement(SlotDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
  }
}
