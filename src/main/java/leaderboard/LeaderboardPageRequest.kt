/*
 * Fetches one page of leaderboard entries on either side of a cursor. fetchPage picks the forward
 * or backward path from direction. Each path runs its GraphQL query under the request UUID and
 * passes the typename, the entries fragment and the mapped error to
 * LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard. guarded turns an ApolloException into
 * a LeaderboardResult that carries an error code. fetchPage then converts the outcome to a
 * LeaderboardEntriesResult.
 */
package leaderboard

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import app.graphql.LeaderboardMoreEntriesBackwardQuery
import app.graphql.LeaderboardMoreEntriesForwardPrevOccurrenceQuery
import com.apollographql.apollo3.exception.ApolloException
import model.LeaderboardResult
import model.LeaderboardEntriesResult
import errors.ResponseErrorMapper

class LeaderboardPageRequest(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val cursor: String,
    private val pageSize: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {

    suspend fun fetchPage(): LeaderboardEntriesResult {
        // Only AFTER goes forward, and every other FetchDirection value falls through to the
        // backward query.
        val result = if (direction == FetchDirection.AFTER) {
            fetchPageAfter()
        } else {
            fetchPageBefore()
        }
        return LeaderboardEntriesResult(
            result.data,
            result.code,
            result.requestUuid,
        )
    }

    /**
     * Both public fetchers can also be called directly, and they return the raw LeaderboardResult
     * without fetchPage's conversion.
     */
    suspend fun fetchPageBefore(): LeaderboardResult = guarded { pageBefore() }

    suspend fun fetchPageAfter(): LeaderboardResult = guarded { pageAfter() }

    // A failed call (no answer, GraphQL errors) comes back with its error code instead of throwing.
    private inline fun guarded(fetch: () -> LeaderboardResult): LeaderboardResult = try {
        // Because guarded is inline, this lambda can call the suspending page functions, since its
        // body is inlined into their suspend callers.
        fetch()
    } catch (exception: ApolloException) {
        LeaderboardResult(LeaderboardUtilsHolder.toErrorCode(exception), exception.message, null)
    }

    private suspend fun pageBefore(): LeaderboardResult {
        // The cursor string is sent as before, and pageSize as last.
        val query = LeaderboardMoreEntriesBackwardQuery(
            leaderboardName = leaderboardName,
            last = pageSize,
            before = cursor,
        )
        val response = userAgent.graphQLRepository.execute(
            query,
            requestUuid = requestUuid
        )

        // Backward pages read ngpLeaderboard_previousOccurrence, and dataAssertNoErrors throws on
        // GraphQL errors, which guarded catches.
        val resultData = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence
        return LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard(
            resultData?.__typename,
            resultData?.onNGPLeaderboard?.moreEntries?.fragmentData,
            ResponseErrorMapper.mapError(response)
        )
    }

    private suspend fun pageAfter(): LeaderboardResult {
        // Forward paging mirrors pageBefore, with pageSize sent as first and the cursor sent as
        // after.
        val query = LeaderboardMoreEntriesForwardPrevOccurrenceQuery(
            leaderboardName = leaderboardName,
            first = pageSize,
            after = cursor
        )

        val response = userAgent.graphQLRepository.execute(
            query,
            requestUuid = requestUuid
        )

        // Results come from the leaderboardPreviousOccurrence field, and the entries sit under
        // onNGPLeaderboard.moreEntries, as in pageBefore.
        val resultData = response.dataAssertNoErrors.leaderboardPreviousOccurrence
        return LeaderboardUtilsHolder.instance.fetchEntryForLeaderboard(
            resultData?.__typename,
            resultData?.onNGPLeaderboard?.moreEntries?.fragmentData,
            ResponseErrorMapper.mapError(response)
        )
    }
}
