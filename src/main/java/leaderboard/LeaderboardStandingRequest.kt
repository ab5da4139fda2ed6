package leaderboard

import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.LeaderboardTopEntriesPrevOccurrenceQuery
import model.LeaderboardEntriesResult
import errors.ResponseErrorMapper

class LeaderboardStandingRequest(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val rank: Int,
    private val userAgent: UserAgent,
) {

    suspend fun fetchStanding(): LeaderboardEntriesResult {
        // The leaderboard name goes in as the query's id argument.
        val query = LeaderboardTopEntriesPrevOccurrenceQuery(
            id = leaderboardName,
            rank = rank,
        )

        val response = userAgent.graphQLRepository.execute(
            query,
            requestUuid = requestUuid
        )

        val resultData = response.dataAssertNoErrors.leaderboardResultData
        // Entries sit under an extra fragmentWrapper level; a null at any step passes null on.
        val result = LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard(
            resultData?.name,
            resultData?.gameEntries?.fragmentWrapper?.fragmentData,
            ResponseErrorMapper.mapError(response)
        )
        // The error code is mapped from the response again rather than read from result.errorCode.
        return LeaderboardEntriesResult(
            result.cursor,
            result.entries,
            ResponseErrorMapper.mapError(response),
        )
    }
}
