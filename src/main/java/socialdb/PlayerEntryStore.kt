/*
 * Writes a player row through the DAO and then tells SocialRepo that the cache changed. Reads go
 * straight to the DAO and send no such notice.
 */
package socialdb

import app.social.db.SocialPlayerDao
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.ui.SocialRepo

/** Writes social players into the social cache. */
class PlayerEntryStore(private val dao: SocialPlayerDao) {
    /**
     * Stores the player, replacing the cached row of the same profile and player; the cached lists
     * are read again.
     */
    suspend fun save(entry: SocialPlayerEntry) {
        // The insert runs first, so any re-read started by the notice on the next line already
        // sees the new row.
        dao.insert(entry)
        SocialRepo.cacheChanged()
    }

    /** The cached row of the profile's player, if any. */
    suspend fun get(profileGuid: String, ucid: String): SocialPlayerEntry? = dao.getPlayer(profileGuid, ucid)
}
