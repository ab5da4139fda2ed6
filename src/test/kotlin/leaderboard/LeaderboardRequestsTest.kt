/*
 * Fetches player-centred leaderboard entries through LeaderboardEntriesRequest against a local
 * GamesServer and checks how results and failures are mapped: a served page, GraphQL errors, a
 * server that no longer answers, and the table in LeaderboardUtilsHolder that turns typenames and
 * exceptions into result codes.
 */
package leaderboard

import com.apollographql.apollo3.exception.ApolloNetworkException
import gameserver.GamesServer
import gameserver.ServerUserAgent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ResultCode
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LeaderboardRequestsTest {

    // Player-centred entries go to the server by id and come back as entries with cursors.
    @Test
    fun playerCentredEntriesFromTheServer() = ServerUserAgent().use { user ->
        val result = runBlocking { LeaderboardEntriesRequest(UUID.randomUUID().toString(), "weekly-high-score", 2, user).fetchEntries() }
        // The request asks for 2 entries, with a random UUID as its first argument.
        assertEquals(ResultCode.OK, result.code)
        val data = result.data!!
        // The end cursor and next-page flag come from the connection in the response.
        assertEquals("c2" to true, data.endCursor to data.hasNextPage)
        // The second entry has no handle, and the null passes through unchanged.
        assertEquals(listOf("ace#1", null), data.entries.map { it.handle })
        assertEquals(8000L, data.entries[1].score)
        // maxEntries goes out as the number 2, so its JSON text has no quotes.
        assertEquals("2", user.sent("LeaderboardPlayerCenteredEntries")["maxEntries"].toString())
    }

    // A failed call comes back with its error code: GraphQL errors are internal, a server
    // that does not answer is a network error.
    @Test
    fun failedCallsComeBackWithTheirErrorCode() {
        // Renames one id in the served data so the server no longer matches the request, and the
        // GraphQL errors it answers with are expected to come back as ERROR_INTERNAL.
        val data = GamesServer::class.java.classLoader.getResource(GamesServer.DATA_RESOURCE)!!.readText()
            .replace("07d14305-69d6-47da-9c4b-1f6115aa83d1", "not-served")
        ServerUserAgent(GamesServer(data).start()).use { user ->
            fun fetch() = runBlocking { LeaderboardEntriesRequest(UUID.randomUUID().toString(), "weekly-high-score", 2, user).fetchEntries() }
            assertEquals(ResultCode.ERROR_INTERNAL, fetch().code)
            // With the server closed mid-test, the same call fails on the connection and maps to
            // ERROR_NETWORK.
            user.server.close()
            assertEquals(ResultCode.ERROR_NETWORK, fetch().code)
        }
    }

    @Test
    fun typenamesMapToResultCodes() {
        // The leaderboard typename and the entry typename decide the code; the last two arguments
        // are null.
        fun code(typename: String?, entryTypename: String?) =
            LeaderboardUtilsHolder.fetchPlayerEntry(typename, entryTypename, null, null).code
        // Under NGPLeaderboard the entry typename picks the code, and any unlisted one is
        // ERROR_UNKNOWN.
        assertEquals(ResultCode.OK, code("NGPLeaderboard", "NGPLeaderboard_EntriesConnection"))
        assertEquals(ResultCode.ERROR_ENTRY_NOT_FOUND, code("NGPLeaderboard", "NGPLeaderboard_EntryNotFoundError"))
        assertEquals(ResultCode.ERROR_LEADERBOARD_NON_RECURRING, code("NGPLeaderboard", "NGPLeaderboard_NonRecurringError"))
        assertEquals(ResultCode.ERROR_VERSION_NOT_FOUND, code("NGPLeaderboard", "NGPLeaderboard_VersionNotFoundError"))
        assertEquals(ResultCode.ERROR_UNKNOWN, code("NGPLeaderboard", "Other"))
        // The unknown-leaderboard typename gives its own code with no entry typename at all, while
        // a null top-level typename is ERROR_UNKNOWN.
        assertEquals(ResultCode.ERROR_UNKNOWN_LEADERBOARD, code("NGPLeaderboard_UnknownLeaderboardError", null))
        assertEquals(ResultCode.ERROR_UNKNOWN, code(null, null))
        // Apollo's network exception maps to a network error, and any other exception to an
        // internal one.
        assertEquals(ResultCode.ERROR_NETWORK, LeaderboardUtilsHolder.toErrorCode(ApolloNetworkException("down")))
        assertEquals(ResultCode.ERROR_INTERNAL, LeaderboardUtilsHolder.toErrorCode(IllegalStateException()))
    }
}
