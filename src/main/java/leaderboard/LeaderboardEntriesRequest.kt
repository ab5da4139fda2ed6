package leaderboard

import app.graphql.LeaderboardPlayerCenteredEntriesQuery
import com.netflix.mediaclient.service.user.UserAgent
import graphqlutils.toErrorMessage
import model.LeaderboardEntriesResult

internal class LeaderboardEntriesRequest(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val entryCount: Int,
    private val userAgent: UserAgent
) {

    suspend fun fetchEntries(): LeaderboardEntriesResult {
        // entryCount goes to the query unchecked.
        val query = LeaderboardPlayerCenteredEntriesQuery(leaderboardName, entryCount)
        // Exceptions from executeQuery or dataAssertNoErrors are not caught here and reach the
        // caller.
        val response = userAgent.graphQLRepository.executeQuery(query, requestUuid = requestUuid)
        val result = LeaderboardUtilsHolder.fetchPlayerEntry(
            response.dataAssertNoErrors.ngpLeaderboard?.__typename,
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.__typename,
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.fragment,
            response.toErrorMessage()
        )
        // Only data, code and requestUuid are copied; the result type here carries no error
        // message field.
        return LeaderboardEntriesResult(
            data = result.data,
            code = result.code,
            requestUuid = result.requestUuid
        )
    }
}
