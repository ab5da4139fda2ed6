/*
 * Runs a Room query and builds one AchievementEntry per result row, returning them in cursor
 * order. The AchievementDaoImpl supplies the database to query and a converter that is
 * null-checked before each enum mapping. Nullable columns become Java nulls, the type comes from
 * an ordinal, and an unmappable state aborts the call. Each call closes only its own cursor; the
 * query is released in finalize, so the same instance can run call repeatedly until it is
 * garbage-collected.
 */
package achievements;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AchievementEntryListFinalizer implements Callable<List<AchievementEntry>> {
  /**
   * Stays valid across calls and is released only in finalize.
   */
  final RoomSQLiteQuery query;

  final AchievementDaoImpl dao;

  public AchievementEntryListFinalizer(AchievementDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public List<AchievementEntry> call() {
    // A fresh cursor is opened on every call, and the try below makes sure it is closed again.
    final Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
    try {
      final int profileGuidIndex = CursorUtil.e(cursor, "profile_guid");
      final int nameIndex = CursorUtil.e(cursor, "name");
      final int titleIndex = CursorUtil.e(cursor, "title");
      final int lockedDescriptionIndex = CursorUtil.e(cursor, "locked_description");
      final int unlockedDescriptionIndex = CursorUtil.e(cursor, "unlocked_description");
      final int lockedIconUrlIndex = CursorUtil.e(cursor, "locked_icon_url");
      final int unlockedIconUrlIndex = CursorUtil.e(cursor, "unlocked_icon_url");
      final int unlockTimestampIndex = CursorUtil.e(cursor, "unlock_timestamp");
      final int notificationTimestampIndex = CursorUtil.e(cursor, "notification_timestamp");
      final int remoteCreateTimestampIndex = CursorUtil.e(cursor, "remote_create_timestamp");
      final int achievementTypeIndex = CursorUtil.e(cursor, "achievement_type");
      final int statNameIndex = CursorUtil.e(cursor, "stat_name");
      final int statThresholdValueIndex = CursorUtil.e(cursor, "stat_threshold_value");
      final int stateIndex = CursorUtil.e(cursor, "state");
      final int unlockRetryCountIndex = CursorUtil.e(cursor, "unlock_retry_count");
      final int notifyRetryCountIndex = CursorUtil.e(cursor, "notify_retry_count");
      final int lockedSortOrderIndex = CursorUtil.e(cursor, "locked_sort_order");
      // Capacity comes from the row count; zero rows give an empty list.
      final List<AchievementEntry> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final String profileGuid = cursor.getString(profileGuidIndex);
        final String name = cursor.getString(nameIndex);
        final String title;
        // Each optional string column is checked for NULL before reading, so an absent value stays
        // null rather than being read.
        if (cursor.isNull(titleIndex)) {
          title = null;
        } else {
          title = cursor.getString(titleIndex);
        }
        final String lockedDescription;
        if (cursor.isNull(lockedDescriptionIndex)) {
          lockedDescription = null;
        } else {
          lockedDescription = cursor.getString(lockedDescriptionIndex);
        }
        final String unlockedDescription;
        if (cursor.isNull(unlockedDescriptionIndex)) {
          unlockedDescription = null;
        } else {
          unlockedDescription = cursor.getString(unlockedDescriptionIndex);
        }
        final String lockedIconUrl;
        if (cursor.isNull(lockedIconUrlIndex)) {
          lockedIconUrl = null;
        } else {
          lockedIconUrl = cursor.getString(lockedIconUrlIndex);
        }
        final String unlockedIconUrl;
        if (cursor.isNull(unlockedIconUrlIndex)) {
          unlockedIconUrl = null;
        } else {
          unlockedIconUrl = cursor.getString(unlockedIconUrlIndex);
        }
        // Boxed Long is needed because a primitive long has no null; without the isNull test a
        // missing timestamp could not be told apart from a stored number.
        final Long unlockTimestamp;
        if (cursor.isNull(unlockTimestampIndex)) {
          unlockTimestamp = null;
        } else {
          unlockTimestamp = cursor.getLong(unlockTimestampIndex);
        }
        final Long notificationTimestamp;
        if (cursor.isNull(notificationTimestampIndex)) {
          notificationTimestamp = null;
        } else {
          notificationTimestamp = cursor.getLong(notificationTimestampIndex);
        }
        final Long remoteCreateTimestamp;
        if (cursor.isNull(remoteCreateTimestampIndex)) {
          remoteCreateTimestamp = null;
        } else {
          remoteCreateTimestamp = cursor.getLong(remoteCreateTimestampIndex);
        }
        // Ordinal mapping: a stored 2 selects the third AchievementType constant; any index
        // outside values() throws ArrayIndexOutOfBoundsException.
        int typeOrdinal = cursor.getInt(achievementTypeIndex);
        // Called only so that a null converter fails with NullPointerException here; the result is
        // not used.
        dao.converter.getClass();
        final AchievementType type = AchievementType.values()[typeOrdinal];
        final String statName;
        if (cursor.isNull(statNameIndex)) {
          statName = null;
        } else {
          statName = cursor.getString(statNameIndex);
        }
        // A primitive long, read without a null check, so this column is expected to hold a value
        // on every row.
        final long statThresholdValue = cursor.getLong(statThresholdValueIndex);
        final int stateValue = cursor.getInt(stateIndex);
        dao.converter.getClass();
        final AchievementState _tmpState = AchievementStates.stateAt(stateValue);
        // A state that does not map aborts the whole call; the rows built so far are dropped, but
        // the finally block still closes the cursor.
        if (_tmpState == null) {
          throw new IllegalStateException(
              "Expected non-null com.netflix.games.progression.achievements.db.AchievementState,"
                  + " but it was null.");
        }
        final int unlockRetryCount = cursor.getInt(unlockRetryCountIndex);
        final int notifyRetryCount = cursor.getInt(notifyRetryCountIndex);
        final int lockedSortOrder = cursor.getInt(lockedSortOrderIndex);
        final AchievementEntry _item = new AchievementEntry(
            profileGuid, name, title, lockedDescription, unlockedDescription, lockedIconUrl,
            unlockedIconUrl, unlockTimestamp, notificationTimestamp, remoteCreateTimestamp, type,
            statName, statThresholdValue, _tmpState, unlockRetryCount, notifyRetryCount,
            lockedSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query is deliberately kept for the next call.
      cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Release is tied to garbage collection, and the JVM decides when or whether finalize runs, so
    // the query may be held well after the last call.
    query.release();
  }
}
