/*
 * Executes a Room query and converts every row into an AchievementEntry, collecting them in cursor
 * order. It uses the AchievementDaoImpl only for its database and for a converter that is
 * null-checked before each enum mapping. Optional columns are tested for NULL, the type integer
 * selects an AchievementType by ordinal, and the state integer must map to a non-null state. The
 * finally block closes the cursor and releases the query, so call is meant to run once per
 * instance.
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

class AchievementEntryListReader implements Callable<List<AchievementEntry>> {
  /**
   * Handed back through release at the end of call, after which this instance should not be called
   * again.
   */
  final RoomSQLiteQuery query;

  final AchievementDaoImpl dao;

  public AchievementEntryListReader(AchievementDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public List<AchievementEntry> call() {
    // Opened outside try but always closed in finally, even if building an entry throws.
    final Cursor cursor = DBUtil.query(dao.database, query, false, null);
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
      // The initial capacity matches the row count; an empty result returns an empty list.
      final List<AchievementEntry> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final String profileGuid = cursor.getString(profileGuidIndex);
        final String name = cursor.getString(nameIndex);
        final String title;
        // isNull is tested first so that a NULL text column becomes a Java null in the entry.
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
        // The boxed Long lets a NULL timestamp stay null; a primitive read alone could not express
        // a missing value.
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
        // Stored as an ordinal, so the order of AchievementType constants is part of the stored
        // format: reordering them would change which type a stored 0 or 1 selects.
        int typeOrdinal = cursor.getInt(achievementTypeIndex);
        // Throws NullPointerException when converter is null; the returned class is thrown away.
        dao.converter.getClass();
        final AchievementType type = AchievementType.values()[typeOrdinal];
        final String statName;
        if (cursor.isNull(statNameIndex)) {
          statName = null;
        } else {
          statName = cursor.getString(statNameIndex);
        }
        // Read as a primitive without a null check, like the state and the three counters that
        // follow.
        final long statThresholdValue = cursor.getLong(statThresholdValueIndex);
        final int stateValue = cursor.getInt(stateIndex);
        dao.converter.getClass();
        final AchievementState _tmpState = AchievementStates.stateAt(stateValue);
        // stateAt returning null ends the call with an IllegalStateException; nothing built so far
        // is returned.
        if (_tmpState == null) {
          throw new IllegalStateException(
              "Expected non-null com.netflix.games.progression.achievements.db.AchievementState,"
                  + " but it was null.");
        }
        final int unlockRetryCount = cursor.getInt(unlockRetryCountIndex);
        final int notifyRetryCount = cursor.getInt(notifyRetryCountIndex);
        final int lockedSortOrder = cursor.getInt(lockedSortOrderIndex);
        final AchievementEntry item = new AchievementEntry(
            profileGuid, name, title, lockedDescription, unlockedDescription, lockedIconUrl,
            unlockedIconUrl, unlockTimestamp, notificationTimestamp, remoteCreateTimestamp, type,
            statName, statThresholdValue, _tmpState, unlockRetryCount, notifyRetryCount,
            lockedSortOrder);
        _result.add(item);
      }
      return _result;
    } finally {
      cursor.close();
      // Release comes after close and runs on every exit from call.
      query.release();
    }
  }
}
