/*
 * Runs a prepared query and returns the first column of its first row as a Long, closing the
 * cursor and releasing the query afterward.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class SingleLongQuery implements Callable<Long> {
    public SingleLongQuery(RequestDaoImpl dao, RoomSQLiteQuery query) { this.dao = dao; this.query = query; }

    @Override @NonNull public Long call() {
       final var cursor = DBUtil.query(this.dao.database, this.query, false, null);
       try {
          // An empty result gives 0L, so a caller cannot tell a missing row from a stored zero.
          return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
       } finally {
          cursor.close();
          query.release();
       }
    }

    final RequestDaoImpl dao;
    final RoomSQLiteQuery query;
}
