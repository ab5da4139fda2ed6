/*
 * Returns the text in the first column of the first row of a prepared query. It returns null when
 * there is no row or when that value is SQL NULL.
 */
package zenvadex.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class SingleStringQuery implements Callable<String> {
  final SlotDaoImpl dao;
  final RoomSQLiteQuery query;

  public SingleStringQuery(SlotDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Nullable
  @Override
  public String call() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      final String _result;
      // Example: a query returning rows "a" and "b" gives "a". A query returning no rows gives
      // null, the same as a NULL first value.
      if(_cursor.moveToFirst()) {
        // Column 0 is used because the query is expected to select a single value.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading fails, so the query cannot be
      // reused after call.
      _cursor.close();
      query.release();
    }
  }
}
