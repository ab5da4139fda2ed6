/*
 * Opens the achievement Room database lazily and caches it on the AchievementDbManager. Callers
 * pass through its mutex one at a time, so concurrent coroutines all get the one shared instance.
 */
package achievements

import androidx.room.Room
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.mediaclient.Log
import kotlinx.coroutines.sync.withLock

internal suspend inline fun AchievementDbManager.openDatabase(): AchievementDatabase {
    mutex.withLock {
        // This runs only before the first open: with no stored key, the existing achievements_db
        // file is deleted before a new one is built under the same name.
        if (this@openDatabase.database == null && !this@openDatabase.keyManager.hasKey()) {
            Log.e(
                "nf_achievementDbManager",
                "Database key not found. Clear Achievements database."
            )
            this@openDatabase.context.deleteDatabase("achievements_db")
        }
        var database = this@openDatabase.database
        if (database == null) {
            var databaseBuilder = Room.databaseBuilder(
                this@openDatabase.context,
                AchievementDatabase::class.java,
                "achievements_db"
            )
            databaseBuilder = this@openDatabase.keyManager.applyTo(databaseBuilder)
            database = databaseBuilder.build()
            this@openDatabase.database = database
        }
        // withLock is inline, so this return leaves openDatabase directly and releases the lock on
        // the way out.
        return database
    }
}
