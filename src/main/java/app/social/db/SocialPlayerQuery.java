/*
 * Runs a prepared Room query against the DAO's database and maps at most one result row into a
 * SocialPlayerEntry, or returns null when there are none. The mapping follows the list query in
 * this package: columns located once by name, nullable columns tested before reading, relationship
 * and notification codes converted through SocialConverters, and presence converted through the
 * DAO. The finally block closes the cursor and releases the query on both the normal path and the
 * exception path.
 */
package app.social.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.SocialPlayerEntry;

import java.util.concurrent.Callable;

class SocialPlayerQuery implements Callable {
  final SocialPlayerDaoImpl dao;
  final RoomSQLiteQuery query;

  public SocialPlayerQuery(SocialPlayerDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @Nullable
  public SocialPlayerEntry call() {
    // Assigned on both branches so that a single return serves the found and the not-found cases.
    SocialPlayerEntry socialPlayerEntry;
    Cursor cursor = DBUtil.f(this.dao.database, this.query, false, null);
    try {
      int profileGuidIndex = CursorUtil.e(cursor, "profile_guid");
      int ucidIndex = CursorUtil.e(cursor, "ucid");
      int handleIndex = CursorUtil.e(cursor, "handle");
      int avatarUrlIndex = CursorUtil.e(cursor, "avatar_url");
      int relationshipIndex = CursorUtil.e(cursor, "relationship");
      int notificationStateIndex = CursorUtil.e(cursor, "notification_state");
      int presenceIndex = CursorUtil.e(cursor, "presence");
      int presenceTimestampIndex = CursorUtil.e(cursor, "presence_latest_timestamp");
      int presenceAppTitleIndex = CursorUtil.e(cursor, "presence_app_title");
      int presenceAppIdIndex = CursorUtil.e(cursor, "presence_app_id");
      int blockedTimestampIndex = CursorUtil.e(cursor, "player_blocked_timestamp");
      int socialEvidencesIndex = CursorUtil.e(cursor, "social_evidences");
      // Only the first row is read; any further rows the query returns are ignored, and an empty
      // result takes the else branch.
      if (cursor.moveToFirst()) {
        String profileGuid = cursor.getString(profileGuidIndex);
        String ucid = cursor.getString(ucidIndex);
        String handle = cursor.isNull(handleIndex) ? null : cursor.getString(handleIndex);
        String avatarUrl = cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex);
        int relationshipValue = cursor.getInt(relationshipIndex);
        // getClass throws NullPointerException when the DAO holds no converter; the conversion
        // itself is static and never touches that field.
        this.dao.socialConverters.getClass();
        ConnectionState relationship = SocialConverters.toRelationship(relationshipValue);
        // A null relationship throws IllegalStateException, so the lookup fails outright instead
        // of returning a partial entry.
        if (relationship == null) {
          throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
        }
        int notificationValue = cursor.getInt(notificationStateIndex);
        this.dao.socialConverters.getClass();
        NotificationState notificationState = SocialConverters.toNotificationState(notificationValue);
        PresenceStatus presence = SocialPlayerDaoImpl.toPresenceStatus(this.dao, cursor.getString(presenceIndex));
        // Nullable number columns are boxed only when present, so an empty column yields null.
        Long presenceTimestamp = cursor.isNull(presenceTimestampIndex) ? null : Long.valueOf(cursor.getLong(presenceTimestampIndex));
        socialPlayerEntry = new SocialPlayerEntry(
          profileGuid,
          ucid,
          handle,
          avatarUrl,
          relationship,
          notificationState,
          presence,
          presenceTimestamp,
          cursor.isNull(presenceAppTitleIndex) ? null : cursor.getString(presenceAppTitleIndex),
          cursor.isNull(presenceAppIdIndex) ? null : Integer.valueOf(cursor.getInt(presenceAppIdIndex)),
          cursor.isNull(blockedTimestampIndex) ? null : Long.valueOf(cursor.getLong(blockedTimestampIndex)),
          SocialConverters.toSocialEvidences(cursor.getString(socialEvidencesIndex))
        );
      } else {
        socialPlayerEntry = null;
      }
      return socialPlayerEntry;
    } finally {
      cursor.close();
      this.query.release();
    }
  }
}
