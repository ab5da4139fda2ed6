/*
 * Runs a Room query and returns the first column of its first row as an Integer, or 0 when there
 * are no rows. Each call closes its cursor, and the query is released only in finalize, so call
 * can be repeated.
 */
package achievements;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FirstIntegerCallable implements Callable<Integer> {
  final RoomSQLiteQuery query;

  final AchievementDaoImpl dao;

  public FirstIntegerCallable(AchievementDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public Integer call() {
    final Cursor cursor = DBUtil.query(dao.database, query, false, null);
    try {
      final Integer result;
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    query.release();
  }
}
