/*
 * Every call opens the database through openDatabase() and hands the work to its DAO, turning
 * AchievementState arguments into their integer value. Callers pass name before state, while the
 * DAO takes state before name, and these wrappers reorder the arguments to match.
 */
package achievements

import android.content.Context
import app.security.EncryptedDatabaseSecurity
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.sync.Mutex

/**
 * The local achievements store: the profile's cached achievements with their unlock and
 * notification states and retry counts. The database opens on first use (openDatabase).
 */
class AchievementDbManager(internal val context: Context) {
    internal val mutex = Mutex()
    internal val keyManager = EncryptedDatabaseSecurity(context, "achievements_encryption_key")
    /**
     * Starts null and holds the opened database once there is one.
     */
    internal var database: AchievementDatabase? = null

    /**
     * The list is copied into an array because the DAO takes an array.
     */
    suspend fun insertAchievements(entries: List<AchievementEntry>) =
        openDatabase().achievementDao().insertAchievements(entries.toTypedArray())

    /**
     * For example, updateState(guid, "first_win", UNLOCKED_NOTIFIED) reaches the DAO as (guid, 6,
     * "first_win").
     */
    suspend fun updateState(profileGuid: String, name: String, state: AchievementState) =
        openDatabase().achievementDao().updateState(profileGuid, state.value, name)

    suspend fun incrementUnlockRetryCount(profileGuid: String, name: String, state: AchievementState) =
        openDatabase().achievementDao().incrementUnlockRetryCount(profileGuid, state.value, name)

    suspend fun incrementNotifyRetryCount(profileGuid: String, name: String, state: AchievementState) =
        openDatabase().achievementDao().incrementNotifyRetryCount(profileGuid, state.value, name)

    suspend fun deleteAchievement(profileGuid: String, name: String) =
        openDatabase().achievementDao().deleteAchievement(profileGuid, name)

    suspend fun getAchievements(profileGuid: String): List<AchievementEntry> =
        openDatabase().achievementDao().getAchievements(profileGuid)

    suspend fun getAchievement(profileGuid: String, name: String): AchievementEntry? =
        openDatabase().achievementDao().getAchievement(profileGuid, name)

    /**
     * Each state becomes its value, so [LOCKED, UNLOCKED_NOTIFIED] is queried as [3, 6].
     */
    suspend fun getAchievementsInStates(profileGuid: String, states: List<AchievementState>): List<AchievementEntry> =
        openDatabase().achievementDao().getAchievementsInStates(profileGuid, states.map { it.value })

    suspend fun getAchievementNames(profileGuid: String, state: AchievementState): List<String> =
        openDatabase().achievementDao().getAchievementNames(profileGuid, state.value)

    suspend fun countAchievements(profileGuid: String, states: List<AchievementState>): Int =
        openDatabase().achievementDao().countAchievements(profileGuid, states.map { it.value })

}
