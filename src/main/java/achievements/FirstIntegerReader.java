/*
 * Returns the integer in the first column of the first row of a Room query, closing the cursor on
 * each call and releasing the query only when finalize runs.
 */
package achievements;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class FirstIntegerReader implements Callable<Integer> {
  final RoomSQLiteQuery query;

  final AchievementDaoImpl dao;

  public FirstIntegerReader(AchievementDaoImpl dao, RoomSQLiteQuery query) {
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
        // A query with no rows gives 0, just like a first row holding 0, so callers cannot tell
        // the two apart.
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
