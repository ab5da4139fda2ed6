/*
 * Supplies the insert-or-replace SQL for request_table and binds a request entry's seven values to
 * its placeholders, one per column. An entry whose key conflicts with an existing row replaces
 * that row instead of failing.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

class RequestInsertAdapter extends EntityInsertionAdapter<RequestEntry> {
    public RequestInsertAdapter(RequestDaoImpl dao, RoomDatabase database) {
       super(database); this.dao = dao;
    }

    @Override @NonNull public String createQuery() { return "INSERT OR REPLACE INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)"; }

    /**
     * Placeholder positions 1 to 7 follow the column list in createQuery, so both must be
     * reordered together.
     */
    @Override public void bind(@NonNull SupportSQLiteStatement sqLiteStatement, @NonNull RequestEntry entity) {
       sqLiteStatement.bindLong(1, entity.a);
       sqLiteStatement.bindString(2, entity.b);
       sqLiteStatement.bindString(3, entity.c);
       { final String v = entity.d; if (v == null) { sqLiteStatement.bindNull(4); } else { sqLiteStatement.bindString(4, v); } }
       sqLiteStatement.bindLong(5, entity.e);
       sqLiteStatement.bindString(6, entity.f);
       sqLiteStatement.bindLong(7, entity.g);
    }

    final RequestDaoImpl dao;
}
