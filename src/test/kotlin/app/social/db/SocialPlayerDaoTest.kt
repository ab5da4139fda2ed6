/*
 * Builds a Room SocialDatabase in Robolectric's application context and checks that the player DAO
 * replaces a row on a repeated insert and looks players up by profile and ucid.
 */
package app.social.db

import androidx.room.Room
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.SocialPlayerEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SocialPlayerDaoTest {
    // Players are cached per profile and ucid; a second insert replaces the row.
    @Test
    fun cachesPlayersPerProfile() = runBlocking {
        val dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SocialDatabase::class.java, "social").build().getSocialPlayerDao()
        val friend = SocialPlayerEntry("p", "u1", "h1", null, ConnectionState.CONNECTED, null, PresenceStatus.OFFLINE, 5L, null, 7, null, listOf("MUTUAL"))
        // The first insert differs only in handle; the next insert has the same profile and ucid,
        // so it overwrites the row, and getPlayer returns friend exactly.
        dao.insert(friend.copy(handle = "old"))
        dao.insert(friend)
        // The same ucid under profile "q" is a separate row, so the "p" row stays as it was and
        // getPlayers("q") sees only the BLOCKED copy.
        dao.insert(friend.copy(profileGuid = "q", relationship = ConnectionState.BLOCKED))
        assertEquals(friend, dao.getPlayer("p", "u1"))
        assertEquals(listOf(ConnectionState.BLOCKED), dao.getPlayers("q").map { it.relationship })
    }
}
