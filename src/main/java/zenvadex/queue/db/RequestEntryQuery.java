/*
 * Runs a prepared query and maps at most one row into a RequestEntry, returning null when nothing
 * matches. The cursor is closed and the query released on every path.
 */
package zenvadex.queue.db;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry;

import java.util.concurrent.Callable;

class RequestEntryQuery implements Callable<RequestEntry> {
    public RequestEntryQuery(RequestDaoImpl dao, RoomSQLiteQuery query) { this.dao = dao; this.query = query; }

    @Override @Nullable public RequestEntry call() {
       RequestEntry result = null;
       final var cursor = DBUtil.query(this.dao.database, this.query, false, null);
       try {
          // These seven indexes are fetched once, before any row is read, and are then used for
          // the columns of the first row.
          final int sequentialId = CursorUtil.e(cursor, "sequential_id");
          final int profileGuid = CursorUtil.e(cursor, "profile_guid");
          final int slotId = CursorUtil.e(cursor, "slot_id");
          final int content = CursorUtil.e(cursor, "content");
          final int localSystemTimeMs = CursorUtil.e(cursor, "local_system_time_ms");
          final int requestUuid = CursorUtil.e(cursor, "request_uuid");
          final int type = CursorUtil.e(cursor, "type");
          // Only the first row is used, so any further rows are ignored, and an empty result
          // leaves result null.
          if (cursor.moveToFirst()) {
             final long sequentialIdValue = cursor.getLong(sequentialId);
             final String profileGuidValue = cursor.getString(profileGuid);
             final String slotIdValue = cursor.getString(slotId);
             // content is the only column checked for SQL NULL, so the entry's content may be null
             // while the other fields are read as stored.
             final String contentValue = cursor.isNull(content) ? null : cursor.getString(content);
             final long localSystemTimeMsValue = cursor.getLong(localSystemTimeMs);
             final String requestUuidValue = cursor.getString(requestUuid);
             final int
                typeValue = cursor.getInt(type);
             // The constructor arguments follow the table's column order, with sequential id first
             // and type last.
             result = new RequestEntry(sequentialIdValue, profileGuidValue, slotIdValue, contentValue, localSystemTimeMsValue, requestUuidValue, typeValue);
          }
       } finally {
          cursor.close();
          this.query.release();
       }
       // Returned after the finally block, so the cursor is already closed and the query released.
       return result;
    }

    final RequestDaoImpl dao;
    final RoomSQLiteQuery query;
}
