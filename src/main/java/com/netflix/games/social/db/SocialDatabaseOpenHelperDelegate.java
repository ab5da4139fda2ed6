/*
 * Supplies the schema hooks that the Room open helper calls for the social database. It creates
 * and drops the single player table, runs the owning database's registered callbacks on drop,
 * create and open, and on validation checks that the stored table matches the expected columns. It
 * reaches the database's protected state only through the static accessors on SocialDatabase_Impl.
 * onOpen stores the opened database and starts invalidation tracking before any open callback
 * runs.
 */
package com.netflix.games.social.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class SocialDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
  /**
   * Owning database; the hooks read its callback list and write its database slot.
   */
  final SocialDatabase_Impl database;

  public SocialDatabaseOpenHelperDelegate(SocialDatabase_Impl socialDatabase, int delegateVersion) {
    // The version goes to the Room delegate base class, and SocialDatabase_Impl passes 3.
    super(delegateVersion);
    this.database = socialDatabase;
  }

  @Override
  public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
    // Rows are keyed by the pair profile_guid and ucid, so one guid can appear once per ucid. IF
    // NOT EXISTS keeps a repeated call from failing.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `social_player_table` (`profile_guid` TEXT NOT NULL, `ucid` TEXT NOT NULL, `handle` TEXT, `avatar_url` TEXT, `relationship` INTEGER NOT NULL, `notification_state` INTEGER NOT NULL, `presence` TEXT NOT NULL, `presence_latest_timestamp` INTEGER, `presence_app_title` TEXT, `presence_app_id` INTEGER, `player_blocked_timestamp` INTEGER, `social_evidences` TEXT NOT NULL, PRIMARY KEY(`profile_guid`, `ucid`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Stores the identity hash that Room checks on open. It is the same string
    // SocialDatabase_Impl.createOpenHelper passes as its first hash, so the two must change
    // together whenever the schema changes.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3b5b739d57c11e1fa566c2670d66d03')");
  }

  @Override
  public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `social_player_table`");
    // Callbacks run only after the table is gone, and a null list is skipped rather than failing.
    List<? extends RoomDatabase.Callback> _callbacks = SocialDatabase_Impl.getCallbacks(this.database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.b(_db);
      }
    }
  }

  @Override
  public void onCreate(@NonNull SupportSQLiteDatabase _db) {
    List<? extends RoomDatabase.Callback> _callbacks = SocialDatabase_Impl.getCallbacksOnCreate(this.database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.a(_db);
      }
    }
  }

  @Override
  public void onOpen(@NonNull SupportSQLiteDatabase _db) {
    // The database is stored and the tracker set up before the callbacks, so open callbacks see a
    // fully attached database.
    SocialDatabase_Impl.setDatabase(this.database, _db);
    SocialDatabase_Impl.initInvalidationTracker(this.database, _db);
    List<? extends RoomDatabase.Callback> _callbacks = SocialDatabase_Impl.getCallbacksOnOpen(this.database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.c(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
    DBUtil.b(_db);
  }

  @Override
  public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
  }

  @Override
  @NonNull
  public RoomOpenHelper.ValidationResult onValidateSchema(
      @NonNull SupportSQLiteDatabase _db) {
    // Expected columns, built with Room's TableInfo.Column arguments: name, type, not-null flag,
    // primary key position, default and origin. Positions 1 and 2 mirror the composite key, and 0
    // marks a column outside it.
    HashMap<String, TableInfo.Column> _columnsSocialPlayerTable = new HashMap<String, TableInfo.Column>(12);
    _columnsSocialPlayerTable.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, 1));
    _columnsSocialPlayerTable.put("ucid", new TableInfo.Column("ucid", "TEXT", true, 2, null, 1));
    _columnsSocialPlayerTable.put("handle", new TableInfo.Column("handle", "TEXT", false, 0, null, 1));
    _columnsSocialPlayerTable.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
    _columnsSocialPlayerTable.put("relationship", new TableInfo.Column("relationship", "INTEGER", true, 0, null, 1));
    _columnsSocialPlayerTable.put("notification_state", new TableInfo.Column("notification_state", "INTEGER", true, 0, null, 1));
    _columnsSocialPlayerTable.put("presence", new TableInfo.Column("presence", "TEXT", true, 0, null, 1));
    _columnsSocialPlayerTable.put("presence_latest_timestamp", new TableInfo.Column("presence_latest_timestamp", "INTEGER", false, 0, null, 1));
    _columnsSocialPlayerTable.put("presence_app_title", new TableInfo.Column("presence_app_title", "TEXT", false, 0, null, 1));
    _columnsSocialPlayerTable.put("presence_app_id", new TableInfo.Column("presence_app_id", "INTEGER", false, 0, null, 1));
    _columnsSocialPlayerTable.put("player_blocked_timestamp", new TableInfo.Column("player_blocked_timestamp", "INTEGER", false, 0, null, 1));
    _columnsSocialPlayerTable.put("social_evidences", new TableInfo.Column("social_evidences", "TEXT", true, 0, null, 1));
    HashSet<TableInfo.ForeignKey> _foreignKeysSocialPlayerTable = new HashSet<TableInfo.ForeignKey>(0);
    HashSet<TableInfo.Index> _indicesSocialPlayerTable = new HashSet<TableInfo.Index>(0);
    TableInfo _infoSocialPlayerTable = new TableInfo("social_player_table", _columnsSocialPlayerTable, _foreignKeysSocialPlayerTable, _indicesSocialPlayerTable);
    TableInfo _existingSocialPlayerTable = TableInfo.a(_db, "social_player_table");
    // Any difference from the stored table fails validation. The message prints both the expected
    // and the found descriptions so the mismatch can be read off.
    if (!_infoSocialPlayerTable.equals(_existingSocialPlayerTable)) {
      return new RoomOpenHelper.ValidationResult(false, "social_player_table(com.netflix.games.social.db.SocialPlayerEntry).\n"
              + " Expected:\n" + _infoSocialPlayerTable + "\n"
              + " Found:\n" + _existingSocialPlayerTable);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
