package leaderboard

import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.LeaderboardTopEntriesQuery
import model.LeaderboardEntriesResult
import errors.ResponseErrorMapper

class LeaderboardEntryRequest(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val rank: Int,
    private val userAgent: UserAgent,
) {

    suspend fun fetchEntry(): LeaderboardEntriesResult {
        // The rank value is sent as desiredRequestCapacity.
        val query = LeaderboardTopEntriesQuery(
            leaderboardName = leaderboardName,
            desiredRequestCapacity = rank,
        )
        val response = userAgent.graphQLRepository.execute(
            query,
            requestUuid = requestUuid
        )

        // Unlike the paging queries, this passes the name field, not typename, as the first
        // argument; any missing field gives null.
        val resultData = response.dataAssertNoErrors.ngpLeaderboard
        val result = LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard(
            resultData?.name,
            resultData?.onNgpLeaderboard?.topEntries?.fragmentData,
            ResponseErrorMapper.mapError(response)
        )

        return LeaderboardEntriesResult(
            result.cursor,
            result.entries,
            result.errorCode,
        )
    }
}
