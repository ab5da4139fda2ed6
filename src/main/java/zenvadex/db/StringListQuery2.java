/*
 * Reads column 0 from each row of a prepared query into a list of Strings, keeping cursor order.
 * It works like StringListQuery: an empty result gives an empty list, and the query is released at
 * the end.
 */
package zenvadex.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class StringListQuery2 implements Callable<List<String>> {
  final SlotDaoImpl dao;
  final RoomSQLiteQuery query;

  public StringListQuery2(SlotDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @NonNull
  @Override
  public List<String> call() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Presizing from getCount avoids regrowing the list. Example: a 2-row cursor gives a list of
      // 2.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The value is read with getString and no null test. Only the first selected column is
        // used.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query released, whether the loop finishes or throws.
      _cursor.close();
      query.release();
    }
  }
}
