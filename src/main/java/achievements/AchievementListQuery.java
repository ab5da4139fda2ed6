/*
 * Loads every row a prepared Room query returns and maps each one to an AchievementEntry, keeping
 * the cursor's row order. call runs the RoomSQLiteQuery on the AchievementDaoImpl's database and
 * obtains the 17 column indices once, before the loop. It decodes nullable columns through isNull
 * checks, and the integer type and state columns through AchievementType.values() and
 * AchievementStates.stateAt. The cursor is closed and the query released in a finally block. A
 * single row that cannot be decoded makes the whole call throw.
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

class AchievementListQuery implements Callable<List<AchievementEntry>> {
   /**
    * Released by call once the rows are read, on both success and failure.
    */
   final RoomSQLiteQuery query;
   /**
    * Provides the database to query and the converter that is null-checked before each coded
    * column.
    */
   final AchievementDaoImpl database;

   public AchievementListQuery(AchievementDaoImpl database, RoomSQLiteQuery query) {
      this.database = database;
      this.query = query;
   }

   @Override
   @NonNull
   public List<AchievementEntry> call() {
      // No cursor copy is requested and no cancellation signal is passed.
      Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
      ArrayList<AchievementEntry> list;
      try {
         int profileGuidIndex = CursorUtil.e(cursor, "profile_guid");
         int nameIndex = CursorUtil.e(cursor, "name");
         int titleIndex = CursorUtil.e(cursor, "title");
         int lockedDescriptionIndex = CursorUtil.e(cursor, "locked_description");
         int unlockedDescriptionIndex = CursorUtil.e(cursor, "unlocked_description");
         int lockedIconUrlIndex = CursorUtil.e(cursor, "locked_icon_url");
         int unlockedIconUrlIndex = CursorUtil.e(cursor, "unlocked_icon_url");
         int unlockTimestampIndex = CursorUtil.e(cursor, "unlock_timestamp");
         int notificationTimestampIndex = CursorUtil.e(cursor, "notification_timestamp");
         int remoteCreateTimestampIndex = CursorUtil.e(cursor, "remote_create_timestamp");
         int achievementTypeIndex = CursorUtil.e(cursor, "achievement_type");
         int statNameIndex = CursorUtil.e(cursor, "stat_name");
         int statThresholdValueIndex = CursorUtil.e(cursor, "stat_threshold_value");
         int stateIndex = CursorUtil.e(cursor, "state");
         int unlockRetryCountIndex = CursorUtil.e(cursor, "unlock_retry_count");
         int notifyRetryCountIndex = CursorUtil.e(cursor, "notify_retry_count");
         int lockedSortOrderIndex = CursorUtil.e(cursor, "locked_sort_order");
         // getCount sizes the list up front; a query with zero rows gives an empty list, never
         // null.
         list = new ArrayList<>(cursor.getCount());
         // A fresh cursor sits before its first row, so moveToNext visits row one first. With
         // three rows the loop runs three times and the list keeps that order.
         while (cursor.moveToNext()) {
            String profileGuid = cursor.getString(profileGuidIndex);
            String name = cursor.getString(nameIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String lockedDescription = cursor.isNull(lockedDescriptionIndex) ? null : cursor.getString(lockedDescriptionIndex);
            String unlockedDescription = cursor.isNull(unlockedDescriptionIndex) ? null : cursor.getString(unlockedDescriptionIndex);
            String lockedIconUrl = cursor.isNull(lockedIconUrlIndex) ? null : cursor.getString(lockedIconUrlIndex);
            String unlockedIconUrl = cursor.isNull(unlockedIconUrlIndex) ? null : cursor.getString(unlockedIconUrlIndex);
            // A boxed Long keeps a NULL timestamp as null instead of a number.
            Long unlockTimestamp = cursor.isNull(unlockTimestampIndex) ? null : Long.valueOf(cursor.getLong(unlockTimestampIndex));
            Long notificationTimestamp = cursor.isNull(notificationTimestampIndex) ? null : Long.valueOf(cursor.getLong(notificationTimestampIndex));
            Long remoteCreateTimestamp = cursor.isNull(remoteCreateTimestampIndex) ? null : Long.valueOf(cursor.getLong(remoteCreateTimestampIndex));
            int typeOrdinal = cursor.getInt(achievementTypeIndex);
            // Throws NullPointerException here if the DAO has no converter.
            this.database.converter.getClass();
            // A stored 1 maps to values()[1], the second constant. An out-of-range value throws
            // and discards the rows already read.
            AchievementType type = AchievementType.values()[typeOrdinal];
            String statName;
            if (cursor.isNull(statNameIndex)) {
               statName = null;
            } else {
               statName = cursor.getString(statNameIndex);
            }
            long statThresholdValue = cursor.getLong(statThresholdValueIndex);
            int stateValue = cursor.getInt(stateIndex);
            this.database.converter.getClass();
            AchievementState state = AchievementStates.stateAt(stateValue);
            // One row with an unmappable state fails the entire list; no partial result is
            // returned.
            if (state == null) {
               throw new IllegalStateException("Expected non-null com.netflix.games.progression.achievements.db.AchievementState, but it was null.");
            }
            int unlockRetryCount = cursor.getInt(unlockRetryCountIndex);
            int notifyRetryCount = cursor.getInt(notifyRetryCountIndex);
            int lockedSortOrder = cursor.getInt(lockedSortOrderIndex);
            // Constructor arguments follow the column order above. Adjacent String and int
            // parameters would accept a swap without a compile error.
            list.add(new AchievementEntry(profileGuid, name, title, lockedDescription, unlockedDescription, lockedIconUrl, unlockedIconUrl, unlockTimestamp, notificationTimestamp, remoteCreateTimestamp, type, statName, statThresholdValue, state, unlockRetryCount, notifyRetryCount, lockedSortOrder));
         }
      } finally {
         // Runs even after a decoding exception, so the cursor never outlives call.
         cursor.close();
         this.query.release();
      }
      return list;
   }
}
