/*
 * Supplies a shared DELETE on achievement_table that removes rows matching both profile_guid,
 * bound at position 1, and name, bound at position 2.
 */
package achievements;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAchievementStatement extends SharedSQLiteStatement {
  final AchievementDaoImpl dao;

  public DeleteAchievementStatement(AchievementDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM achievement_table where profile_guid = ? AND name = ?";
    return _query;
  }
}
