package leaderboard

import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.LeaderboardTopEntriesPrevOccurrenceQuery
import com.apollographql.apollo3.exception.ApolloException
import model.LeaderboardEntriesResult
import errors.ResponseErrorMapper

class LeaderboardStandingRequest(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val rank: Int,
    private val userAgent: UserAgent,
) {

    // A failed call (no answer, GraphQL errors) comes back with its error code instead of throwing.
    suspend fun fetchStanding(): LeaderboardEntriesResult = try {
        standing()
    } catch (exception: ApolloException) {
        LeaderboardEntriesResult(null, LeaderboardUtilsHolder.toErrorCode(exception), exception.message)
    }

    private suspend fun standing(): LeaderboardEntriesResult {
        val query = LeaderboardTopEntriesPrevOccurrenceQuery(
            leaderboardName = leaderboardName,
            maxEntries = rank,
        )

        val response = userAgent.graphQLRepository.execute(
            query,
            requestUuid = requestUuid
        )

        val resultData = response.dataAssertNoErrors.previousOccurrence
        // Entries sit under an extra topEntries level; a null at any step passes null on.
        val result = LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard(
            resultData?.typename,
            resultData?.gameEntries?.topEntries?.fragment,
            ResponseErrorMapper.mapError(response)
        )
        // The error code is mapped from the response again rather than read from result.errorCode.
        return LeaderboardEntriesResult(
            result.data,
            result.code,
            ResponseErrorMapper.mapError(response),
        )
    }
}
