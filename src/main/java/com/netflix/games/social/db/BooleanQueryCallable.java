/*
 * Runs one query and turns the first column of its first row into a Boolean, closing the cursor
 * and releasing the query on every exit.
 */
package com.netflix.games.social.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.social.db.SocialPlayerDaoImpl;

class BooleanQueryCallable implements Callable<Boolean> {
  final RoomSQLiteQuery query;
  final SocialPlayerDaoImpl dao;

  public BooleanQueryCallable(SocialPlayerDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @NonNull
  @Override
  public Boolean call() {
    final Cursor _cursor = DBUtil.f(this.dao.database, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final boolean _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        // Any non-zero integer is true, so 5 gives true and 0 gives false; a query with no rows
        // returns false below.
        _tmp = _tmp_1 != 0;
        return _tmp;
      }
      return false;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
