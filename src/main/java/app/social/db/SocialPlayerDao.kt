/*
 * Cache queries on social players, keyed by profile guid and ucid.
 */
package app.social.db

import com.netflix.games.social.db.SocialPlayerEntry

/**
 * The social player cache's DAO; SocialPlayerDaoImpl implements it.
 */
interface SocialPlayerDao {
    /** Stores the player, replacing the row of the same profile and ucid. */
    suspend fun insert(entry: SocialPlayerEntry)

    /**
     * Null when the profile has no row for that ucid.
     */
    suspend fun getPlayer(profileGuid: String, ucid: String): SocialPlayerEntry?

    suspend fun getPlayers(profileGuid: String): List<SocialPlayerEntry>
}
