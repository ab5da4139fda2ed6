package socialdb

import app.social.db.SocialPlayerDao
import com.netflix.games.social.db.SocialPlayerEntry

/** Writes social players into the social cache. */
class PlayerEntryStore(private val dao: SocialPlayerDao) {
    /** Stores the player, replacing the cached row of the same profile and player. */
    suspend fun save(entry: SocialPlayerEntry) = dao.insert(entry)
}
