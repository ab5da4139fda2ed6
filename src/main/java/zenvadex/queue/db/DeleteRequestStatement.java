/*
 * Supplies the SQL for the DAO's shared delete statement, whose three placeholders are bound in
 * order: profile guid, slot id, request uuid.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteRequestStatement extends SharedSQLiteStatement {
    public DeleteRequestStatement(RequestDaoImpl dao, RoomDatabase database) { super(database); this.dao = dao; }

    @Override @NonNull public String createQuery() { return "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?"; }

    final RequestDaoImpl dao;
}
