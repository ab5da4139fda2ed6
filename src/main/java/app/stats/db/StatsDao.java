/*
 * Gives data access to the stats table of one Room database. The constructor creates the insert,
 * delete and update helpers, each tied to the same database and back to this DAO. The query method
 * loads every stat of one profile: it binds the profile id, runs the query synchronously, turns
 * each cursor row into a Stat, and closes the cursor and releases the query in a finally block.
 */
package app.stats.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.stats.db.Stat;
import com.netflix.games.progression.stats.db.StatsDatabase;

import java.util.ArrayList;

public final class StatsDao implements StatsQueries {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfStat;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfStat;

  public final SharedSQLiteStatement __updateStatement;

  public StatsDao(StatsDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new StatInsertionAdapter(this, __db);
    this.__deletionAdapterOfStat = new StatDeletionAdapter(this, __db);
    this.__updateStatement = new StatUpdateStatement(this, __db);
  }

  public final ArrayList getStatsForProfile(String guid) {
    // acquire hands out a pooled query sized for one argument. The finally block releases it so
    // the pool gets it back even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp", 1);
    _statement.bindString(1, guid);
    // Fails fast if this blocking call is made while a coroutine-based transaction is active on
    // the database.
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null passes no cancellation
    // signal.
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    ArrayList stats;
    try {
      int _cursorIndexOfUniqueKey = CursorUtil.e(_cursor, "unique_key");
      int _cursorIndexOfProfileGuid = CursorUtil.e(_cursor, "profile_guid");
      int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
      int _cursorIndexOfValue = CursorUtil.e(_cursor, "value");
      int _cursorIndexOfTimestamp = CursorUtil.e(_cursor, "timestamp");
      int _cursorIndexOfRetries = CursorUtil.e(_cursor, "retries");
      int _cursorIndexOfFirstSyncTimestamp = CursorUtil.e(_cursor, "first_sync_timestamp");
      // Presized to the row count. An unknown guid yields zero rows and an empty list, not null.
      ArrayList<Stat> _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        String _tmpUniqueKey;
        _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        String _tmpProfileGuid;
        _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
        String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        int _tmpRetries;
        _tmpRetries = _cursor.getInt(_cursorIndexOfRetries);
        long _tmpFirstSyncTimestamp;
        _tmpFirstSyncTimestamp = _cursor.getLong(_cursorIndexOfFirstSyncTimestamp);
        // Constructor arguments follow the Stat column order. Rows arrive in ascending timestamp
        // order because of the ORDER BY, so the list keeps that order.
        Stat _item = new Stat(_tmpUniqueKey,_tmpProfileGuid,_tmpName,_tmpValue,_tmpTimestamp,_tmpRetries,_tmpFirstSyncTimestamp);
        _result.add(_item);
      }
      stats = _result;
    } finally {
      // Closing the cursor before releasing the statement frees the database resources on both the
      // success and the exception path.
      _cursor.close();
      _statement.release();
    }
    return stats;
  }
}
