/*
 * Holds the reusable UPDATE that sets one achievement's state. Its numbered parameters let the
 * bind order differ from where each one appears in the SQL.
 */
package achievements

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Sets the state of the row matching profile guid and name. Bound as profile guid (1), state (2)
 * and name (3), the order UpdateAchievementStateCallable binds them in.
 */
class UpdateAchievementStateStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "UPDATE achievement_table SET state = ?2 WHERE profile_guid = ?1 AND name = ?3"
}
