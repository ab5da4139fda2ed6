/*
 * Runs a prepared count query and returns the first column of its first row as an Integer, closing
 * the cursor and releasing the query afterward.
 */
package zenvadex.queue.db;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class RequestCountQuery implements Callable<Integer> {
    public RequestCountQuery(RequestDaoImpl dao, RoomSQLiteQuery query) { this.dao = dao; this.query = query; }

    @Override @NonNull public Integer call() {
       final var cursor = DBUtil.query(this.dao.database, this.query, false, null);
       try {
          // With no rows the result falls back to 0 rather than null.
          return cursor.moveToFirst() ? cursor.getInt(0) : 0;
       } finally {
          cursor.close();
          this.query.release();
       }
    }

    final RequestDaoImpl dao;
    final RoomSQLiteQuery query;
}
