/*
 * Runs a social player query once and returns every row as a SocialPlayerEntry, converting the
 * stored integers and text into relationship, notification, presence and evidence values. The
 * cursor and the query are both closed in the finally block, so an instance serves a single call.
 * The class also carries a static string transform backed by a lazily built character table that
 * is shared by all calls.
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

class SocialPlayerListWithReleaseCallable implements Callable<List<SocialPlayerEntry>> {
  /**
   * Released at the end of call on every exit path.
   */
  final RoomSQLiteQuery query;
  final SocialPlayerDaoImpl dao;

  public SocialPlayerListWithReleaseCallable(SocialPlayerDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Stays null until decodeString first runs, and is then shared by every later call.
   */
  public static char[] keyTable;

  // Decodes a string by XOR-ing each char with a lazily built key table.
  public static String decodeString(String input) {
    // The table is built only once; every later call reuses it.
    if (keyTable == null) {
      keyTable = new char[32767];
      int initialValue = 3;
      for (int i = 0; i < 32767; i++) {
        // Each entry comes from the previous value and the index, reduced mod 63, so every entry
        // lies in 0 to 62.
        initialValue = ((initialValue + (initialValue ^ i)) + 24) % 63;
        keyTable[i] = (char) initialValue;
      }
    }
    // The output has the same length as the input; a null input throws NullPointerException at
    // input.length().
    final char[] decodedString = new char[input.length()];
    char[] inputArray = input.toCharArray();
    for (int i = 0; i < input.length(); i++) {
      // The new array starts as zeros, so adding to it leaves just the XOR of the input char and
      // its table entry. Input longer than 32767 chars runs past the table and throws
      // ArrayIndexOutOfBoundsException.
      decodedString[i] = (char) (decodedString[i] + (char) (inputArray[i] ^ keyTable[i]));
    }
    return new String(decodedString);
  }

  @NonNull
  @Override
  public List<SocialPlayerEntry> call() {
    final Cursor _cursor = DBUtil.f(this.dao.database, query, false, null);
    try {
      // Each column name is looked up once per call, before the row loop.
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
      // The list is pre-sized to the row count, so it never grows while being filled.
      final List<SocialPlayerEntry> _result = new ArrayList<SocialPlayerEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpProfileGuid;
        // The key columns are NOT NULL, so they are read directly with no null check.
        _tmpProfileGuid = _cursor.getString(_cursorIndexOfProfileGuid);
        final String _tmpUcid;
        _tmpUcid = _cursor.getString(_cursorIndexOfUcid);
        final String _tmpHandle;
        // Nullable text maps a SQL NULL to a Java null.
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
        // A relationship code the converter cannot map aborts the call; cleanup still runs in
        // finally.
        if (_tmpRelationship == null) {
          throw new IllegalStateException("Expected non-null com.netflix.games.social.db.SocialRelationship, but it was null.");
        }
        final NotificationState _tmpNotificationState;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationState);
        // The converted notification state is stored without a null check.
        _tmpNotificationState = SocialConverters.toNotificationState(_tmp_1);
        final PresenceStatus _tmpPresence;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPresence);
        // Presence conversion goes through a static helper that takes the DAO.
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
          _tmpPresenceAppId = null;
        } else {
          // The app id is stored as an Integer, while the timestamps above and below use Long.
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
        // The required evidence text is turned into a list before the twelve-value entry is built.
        _tmpSocialEvidences = SocialConverters.toSocialEvidences(_tmp_3);
        _result.add(new SocialPlayerEntry(_tmpProfileGuid,_tmpUcid,_tmpHandle,_tmpAvatarUrl,_tmpRelationship,_tmpNotificationState,_tmpPresence,_tmpPresenceLatestTimestamp,_tmpPresenceAppTitle,_tmpPresenceAppId,_tmpPlayerBlockedTimestamp,_tmpSocialEvidences));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query here, after closing the cursor, means the callable cannot be run a
      // second time.
      query.release();
    }
  }
}
