/*
 * Supplies a shared UPDATE that adds 1 to notify_retry_count on rows matching profile_guid, state
 * and name, bound in that order at positions 1 to 3; a count of 2 becomes 3, and no matching row
 * changes nothing.
 */
package achievements;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class IncrementNotifyRetryStatement extends SharedSQLiteStatement {
  final AchievementDaoImpl dao;

  public IncrementNotifyRetryStatement(AchievementDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "\n"
        + "    UPDATE achievement_table\n"
        + "    SET notify_retry_count = notify_retry_count + 1\n"
        + "    WHERE profile_guid = ?\n"
        + "    AND state = ?\n"
        + "    AND name = ?\n"
        + "    ";
    return _query;
  }
}
