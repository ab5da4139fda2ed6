/*
 * Takes a compiled statement from the dao's statementPool, binds profileGuid, state and name at
 * positions 1, 2 and 3, and executes it inside a transaction, returning Kotlin's Unit.
 */
package achievements;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateAchievementStateCallable implements Callable<Unit> {
  final String profileGuid;

  final int state;

  final String name;

  final AchievementDaoImpl dao;

  public UpdateAchievementStateCallable(
      AchievementDaoImpl dao, String profileGuid, int state, String name) {
    this.dao = dao;
    this.profileGuid = profileGuid;
    this.state = state;
    this.name = name;
  }

  @Override
  @NonNull
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.statementPool.acquire();
    _stmt.bindString(1, profileGuid);
    _stmt.bindLong(2, state);
    _stmt.bindString(3, name);
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if executeUpdateDelete returns, so a failed update is rolled back; finally
      // ends the transaction and then gives the statement back to the pool either way.
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      dao.statementPool.release(_stmt);
    }
  }
}
