/*
 * Deletion adapter for request entries: it removes the row whose profile, slot and request uuid
 * columns match the entry, binding three of the entry's values in placeholder order.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

class RequestDeleteAdapter extends EntityDeletionOrUpdateAdapter<RequestEntry> {
    public RequestDeleteAdapter(RequestDaoImpl dao, RoomDatabase database) { super(database); this.dao = dao; }

    @Override @NonNull public String createQuery() { return "DELETE FROM `request_table` WHERE `profile_guid` = ? AND `slot_id` = ? AND `request_uuid` = ?"; }

    /**
     * Positions 1 to 3 must stay in step with the WHERE clause above; if they are swapped, the
     * delete matches no row or the wrong row.
     */
    @Override public void bind(@NonNull SupportSQLiteStatement sqLiteStatement, @NonNull RequestEntry value) {
       sqLiteStatement.bindString(1, value.b);
       sqLiteStatement.bindString(2, value.c);
       sqLiteStatement.bindString(3, value.f);
    }

    final RequestDaoImpl dao;
}
