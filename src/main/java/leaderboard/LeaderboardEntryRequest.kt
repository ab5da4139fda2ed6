/*
 * Fetches the top entries of a named leaderboard over GraphQL. fetchEntry wraps entry, which runs
 * the query under the request UUID and passes the typename, the top-entries fragment and the
 * mapped response error to LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard. It then
 * repackages that result as a LeaderboardEntriesResult.
 */
package leaderboard

import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.LeaderboardTopEntriesQuery
import com.apollographql.apollo3.exception.ApolloException
import model.LeaderboardEntriesResult
import errors.ResponseErrorMapper

class LeaderboardEntryRequest(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val rank: Int,
    private val userAgent: UserAgent,
) {

    // A failed call (no answer, GraphQL errors) comes back with its error code instead of throwing.
    suspend fun fetchEntry(): LeaderboardEntriesResult = try {
        entry()
    } catch (exception: ApolloException) {
        LeaderboardEntriesResult(null, LeaderboardUtilsHolder.toErrorCode(exception), exception.message)
    }

    private suspend fun entry(): LeaderboardEntriesResult {
        // The rank value is sent as maxEntries.
        val query = LeaderboardTopEntriesQuery(
            leaderboardName = leaderboardName,
            maxEntries = rank,
        )
        // execute suspends here, and an ApolloException from it or from dataAssertNoErrors below
        // unwinds to the catch in fetchEntry.
        val response = userAgent.graphQLRepository.execute(
            query,
            requestUuid = requestUuid
        )

        // Any missing field gives null.
        val resultData = response.dataAssertNoErrors.ngpLeaderboard
        // The helper gets both the possibly-null data and the error mapped from the same response.
        val result = LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard(
            resultData?.typename,
            resultData?.leaderboard?.topEntries?.fragment,
            ResponseErrorMapper.mapError(response)
        )

        return LeaderboardEntriesResult(
            result.data,
            result.code,
            result.requestUuid,
        )
    }
}
