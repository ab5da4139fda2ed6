/*
 * Fetches a page of entries around the current player on a named leaderboard, sized by entryCount,
 * and returns it as a LeaderboardEntriesResult. The typename checks and the entry mapping are
 * delegated to LeaderboardUtilsHolder.fetchPlayerEntry; this class only runs the query and rewraps
 * the outcome.
 */
package leaderboard

import app.graphql.LeaderboardPlayerCenteredEntriesQuery
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.service.user.UserAgent
import graphqlutils.toErrorMessage
import model.LeaderboardEntriesResult

internal class LeaderboardEntriesRequest(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val entryCount: Int,
    private val userAgent: UserAgent
) {

    // A failed call (no answer, GraphQL errors) comes back with its error code instead of throwing.
    suspend fun fetchEntries(): LeaderboardEntriesResult = try {
        entries()
    } catch (exception: ApolloException) {
        LeaderboardEntriesResult(null, LeaderboardUtilsHolder.toErrorCode(exception), exception.message)
    }

    private suspend fun entries(): LeaderboardEntriesResult {
        val query = LeaderboardPlayerCenteredEntriesQuery(leaderboardName, entryCount)
        val response = userAgent.graphQLRepository.executeQuery(query, requestUuid = requestUuid)
        // The response's error message is passed as the fourth argument, the parameter named
        // requestUuid. It therefore comes back in result.requestUuid and becomes the returned
        // requestUuid, while the constructor's requestUuid goes only to executeQuery.
        val result = LeaderboardUtilsHolder.fetchPlayerEntry(
            response.dataAssertNoErrors.ngpLeaderboard?.__typename,
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.__typename,
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.fragment,
            response.toErrorMessage()
        )
        return LeaderboardEntriesResult(
            data = result.data,
            code = result.code,
            requestUuid = result.requestUuid
        )
    }
}
