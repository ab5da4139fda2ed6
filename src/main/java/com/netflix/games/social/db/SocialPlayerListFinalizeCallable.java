/*
 * Runs a social player query and builds one SocialPlayerEntry per row, converting the stored
 * integers and text into relationship, notification, presence and evidence values. Every call
 * opens and closes its own cursor, while the query object outlives the calls. The query is
 * released only when this callable is finalized, so call may be invoked any number of times before
 * that.
 */
package com.netflix.games.social.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.social.db.ConnectionState;
import app.social.db.NotificationState;
import app.social.db.SocialConverters;
import app.social.db.SocialPlayerDaoImpl;

import com.netflix.games.social.PresenceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SocialPlayerListFinalizeCallable implements Callable<List<SocialPlayerEntry>> {
  /**
   * Shared by every call; it is not released until finalize runs.
   */
  final RoomSQLiteQuery query;
  /**
   * Supplies the database to query and the presence conversion helper.
   */
  final SocialPlayerDaoImpl dao;

  public SocialPlayerListFinalizeCallable(SocialPlayerDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public List<SocialPlayerEntry> call() {
    final Cursor _cursor = DBUtil.f(this.dao.database, query, false, null);
    try {
      // Lookups by column name happen once, before any row is read; the loop then uses only these
      // ints.
      final int _cursorIndexOfProfileGuid = CursorUtil.e(_cursor, "profile_guid");
      final int _cursorIndexOfUcid = CursorUtil.e(_cursor, "ucid");
      final int _cursorIndexOfHandle = CursorUtil.e(_cursor, "handle");
      final int _cursorIndexOfAvatarUrl = CursorUtil.e(_cursor, "avatar_url");
      final int _cursorIndexOfRelationship = CursorUtil.e(_cursor, "relationship");
      final int _cursorIndexOfNotificationState = CursorUtil.e(_cursor, "notification_state");
      final int _cursorIndexOfPresence = CursorUtil.e(_cursor, "presence");
      final int _cursorIndexOfPresenceLatestTimestamp = CursorUtil.e(_cursor, "presence_latest_timestamp");
      final int _cursorIndexOfPresenceAppTitle = CursorUtil.e(_cursor, "presence_app_title");
      final int _cursorIndexOfPresenceAppId = CursorUtil.e(_cursor, "presence_app_id");
      final int _cursorIndexOfPlayerBlockedTimestamp = CursorUtil.e(_cursor, "player_blocked_timestamp");
      final int _cursorIndexOfSocialEvidences = CursorUtil.e(_cursor, "social_evidences");
      // Sized from getCount, so for example 10 rows need no reallocation while the list fills.
      final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpProfileGuid;
        // profile_guid and ucid form the NOT NULL primary key, so they need no isNull guard.
        _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
        final String _tmpUcid;
        _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
        final String _tmpHandle;
        // Optional text columns map a SQL NULL straight to a Java null.
        if (_cursor.isNull(_cursorIndexOfHandle)) {
          _tmpHandle = null;
        } else {
          _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
        }
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final ConnectionState _tmpRelationship;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRelationship);
        _tmpRelationship = SocialConverters.toRelationship(_tmp);
        // A null relationship is treated as corrupt data: an exception ends the call, and the
        // finally block still closes the cursor.
        if (_tmpRelationship == null) {
          throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
        }
        final NotificationState _tmpNotificationState;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationState);
        // Unlike the relationship, the notification state is not checked for null before it is
        // used.
        _tmpNotificationState = SocialConverters.toNotificationState(_tmp_1);
        final PresenceStatus _tmpPresence;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPresence);
        // Presence is decoded with the DAO's help, not through SocialConverters.
        _tmpPresence = SocialPlayerDaoImpl.toPresenceStatus(this.dao, _tmp_2);
        final Long _tmpPresenceLatestTimestamp;
        if (_cursor.isNull(_cursorIndexOfPresenceLatestTimestamp)) {
          _tmpPresenceLatestTimestamp = null;
        } else {
          _tmpPresenceLatestTimestamp = _cursor.getLong(_cursorIndexOfPresenceLatestTimestamp);
        }
        final String _tmpPresenceAppTitle;
        if (_cursor.isNull(_cursorIndexOfPresenceAppTitle)) {
          _tmpPresenceAppTitle = null;
        } else {
          _tmpPresenceAppTitle = _cursor.getString(_cursorIndexOfPresenceAppTitle);
        }
        final Integer _tmpPresenceAppId;
        if (_cursor.isNull(_cursorIndexOfPresenceAppId)) {
          // Guarded so that a missing app id stays null instead of becoming a number.
          _tmpPresenceAppId = null;
        } else {
          _tmpPresenceAppId = _cursor.getInt(_cursorIndexOfPresenceAppId);
        }
        final Long _tmpPlayerBlockedTimestamp;
        if (_cursor.isNull(_cursorIndexOfPlayerBlockedTimestamp)) {
          _tmpPlayerBlockedTimestamp = null;
        } else {
          _tmpPlayerBlockedTimestamp = _cursor.getLong(_cursorIndexOfPlayerBlockedTimestamp);
        }
        final List _tmpSocialEvidences;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSocialEvidences);
        // The evidence column is NOT NULL text, which SocialConverters turns into a list for the
        // entry.
        _tmpSocialEvidences = SocialConverters.toSocialEvidences(_tmp_3);
        _result.add(new SocialPlayerEntry(_tmpProfileGuid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences));
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query is kept for the next call.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Deferred release ties the query's lifetime to this object rather than to any single call.
    query.release();
  }
}
