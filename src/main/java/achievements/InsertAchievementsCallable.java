/*
 * Passes the given entries to the dao's insertionAdapter inside one database transaction and
 * returns Kotlin's Unit. The transaction is marked successful only after that call returns, so if
 * it throws, endTransaction in finally rolls back everything done in the transaction.
 */
package achievements;

import androidx.annotation.NonNull;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertAchievementsCallable implements Callable<Unit> {
  final AchievementEntry[] entries;

  final AchievementDaoImpl dao;

  public InsertAchievementsCallable(AchievementDaoImpl dao, AchievementEntry[] entries) {
    this.dao = dao;
    this.entries = entries;
  }

  @Override
  @NonNull
  public Unit call() {
    dao.database.beginTransaction();
    try {
      dao.insertionAdapter.j(entries);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
