/*
 * Concrete Room database for the social player table. It builds the SQLite open helper around
 * SocialDatabaseOpenHelperDelegate, tracks invalidations on that one table, clears it on request
 * and hands out one lazily created DAO. The static accessors expose the protected callback list,
 * the database slot and the tracker setup, so the delegate, which is a separate class, can drive
 * them while the database opens.
 */
package com.netflix.games.social.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.social.db.SocialPlayerDao;
import app.social.db.SocialPlayerDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialDatabase_Impl extends SocialDatabase {
  // Volatile so that the unlocked read in getSocialPlayerDao sees a DAO fully built by another
  // thread.
  public volatile SocialPlayerDaoImpl _socialPlayerDao;

  // Accessors used by the open helper delegate to reach the protected database state.
  public static List getCallbacks(SocialDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksOnCreate(SocialDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksOnOpen(SocialDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(SocialDatabase_Impl impl, SupportSQLiteDatabase _db) {
    // Called from the delegate's onOpen before invalidation tracking starts.
    impl.mDatabase = _db;
  }

  public static void initInvalidationTracker(SocialDatabase_Impl impl, SupportSQLiteDatabase _db) {
    impl.internalInitInvalidationTracker(_db);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version is 3, and the first hash is the same string that createAllTables writes
    // into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new SocialDatabaseOpenHelperDelegate(this, 3), "d3b5b739d57c11e1fa566c2670d66d03", "31264c3b46376c7c84816555961d9e59");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final SupportSQLiteOpenHelper _helper = configuration.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only social_player_table is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "social_player_table");
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run the bulk delete on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `social_player_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete throws. The checkpoint and VACUUM follow it, and
      // VACUUM is skipped while an outer transaction is still open because SQLite cannot vacuum
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SocialPlayerDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final SocialPlayerDao getSocialPlayerDao() {
    if (_socialPlayerDao != null) {
      return _socialPlayerDao;
    } else {
      // Double-checked locking: the second null check stops two threads that both saw null from
      // each building a DAO.
      synchronized(this) {
        if(_socialPlayerDao == null) {
          _socialPlayerDao = new SocialPlayerDaoImpl(this);
        }
        return _socialPlayerDao;
      }
    }
  }
}
