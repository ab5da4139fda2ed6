/*
 * Runs a Room query and collects the first column of every row as a String, in cursor order; a
 * query with no rows gives an empty list.
 */
package achievements;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class StringListCallable implements Callable<List<String>> {
  final RoomSQLiteQuery query;

  final AchievementDaoImpl dao;

  public StringListCallable(AchievementDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public List<String> call() {
    final Cursor cursor = DBUtil.query(dao.database, query, false, null);
    try {
      final List<String> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        _result.add(cursor.getString(0));
      }
      return _result;
    } finally {
      cursor.close();
      // Release follows close on every exit, so the query is used up after one call.
      query.release();
    }
  }
}
