/*
 * Every method suspends, and states are passed as AchievementState's integer values. Every method
 * except insertAchievements takes the profile guid. Rows are keyed by profile and name, so a name
 * addresses at most one row per profile.
 */
package com.netflix.games.progression.achievements.db

/**
 * The achievement DAO as AchievementDatabase hands it out; achievements.AchievementDaoImpl
 * implements it. States are AchievementState values.
 */
interface AchievementDao {
    /** Stores the entries in one transaction, replacing rows of the same profile and name. */
    suspend fun insertAchievements(entries: Array<AchievementEntry>)

    /**
     * Sets the named achievement's state column to the given integer value.
     */
    suspend fun updateState(profileGuid: String, state: Int, name: String)

    /** Counts a failed unlock of the named achievement while it is in state. */
    suspend fun incrementUnlockRetryCount(profileGuid: String, state: Int, name: String)

    /** Counts a failed notification of the named achievement while it is in state. */
    suspend fun incrementNotifyRetryCount(profileGuid: String, state: Int, name: String)

    suspend fun deleteAchievement(profileGuid: String, name: String)

    /** The profile's achievements in locked sort order. */
    suspend fun getAchievements(profileGuid: String): List<AchievementEntry>

    suspend fun getAchievement(profileGuid: String, name: String): AchievementEntry?

    suspend fun getAchievementsInStates(profileGuid: String, states: List<Int>): List<AchievementEntry>

    suspend fun getAchievementNames(profileGuid: String, state: Int): List<String>

    suspend fun countAchievements(profileGuid: String, states: List<Int>): Int
}
