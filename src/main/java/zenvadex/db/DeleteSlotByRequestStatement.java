/*
 * Supplies the SQL for SlotDaoImpl's shared delete scoped to one request.
 * DeleteSlotByRequestCallable binds the three placeholders in the order they appear.
 */
package zenvadex.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteSlotByRequestStatement extends SharedSQLiteStatement {
  final SlotDaoImpl dao;

  public DeleteSlotByRequestStatement(SlotDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
  }
}
