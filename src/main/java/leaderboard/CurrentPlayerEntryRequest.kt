/*
 * Fetches the current player's entry on one named leaderboard through the user agent's GraphQL
 * repository and turns the response into a CurrentPlayerEntryResult. fetchEntry runs entry(),
 * which executes the query and then branches on two GraphQL typenames: first the leaderboard's,
 * then the player's entry's. Each branch maps to one ResultCode, and a LeaderboardEntry is
 * attached only on the OK path. Exceptions become codes at two levels: request failures are caught
 * in fetchEntry, and mapping failures are caught inside entry().
 */
package leaderboard

import app.graphql.EntriesQuery
import app.graphql.EntriesData
import app.graphql.types.EntryNotFoundType
import app.graphql.types.EntryType
import app.graphql.types.LeaderboardType
import app.graphql.types.UnknownLeaderboardType
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import graphqlutils.toErrorMessage
import model.LeaderboardEntry
import result.CurrentPlayerEntryResult
import result.ResultCode

/**
 * Holds one request's inputs; requestUuid goes to executeQuery along with the query, and
 * leaderboardName is the only query variable.
 */
internal class CurrentPlayerEntryRequest(
    private val userAgent: UserAgent,
    private val requestUuid: String,
    private val leaderboardName: String,
) {

    // A failed call (no answer, GraphQL errors) comes back with its error code instead of throwing.
    suspend fun fetchEntry(): CurrentPlayerEntryResult = try {
        // executeQuery and dataAssertNoErrors both run in entry() before its inner try, so their
        // ApolloExceptions land here; toErrorCode logs them and yields ERROR_NETWORK for
        // ApolloNetworkException and ERROR_INTERNAL otherwise.
        entry()
    } catch (exception: ApolloException) {
        CurrentPlayerEntryResult(null, LeaderboardUtilsHolder.toErrorCode(exception), exception.message)
    }

    private suspend fun entry(): CurrentPlayerEntryResult {
        val query = EntriesQuery(leaderboardName)
        val response = userAgent.graphQLRepository.executeQuery(query, requestUuid = requestUuid)
        // Reaching this line means dataAssertNoErrors found no errors; a null ngpLeaderboard still
        // gets through and is handled by the final else branch below.
        val entry: EntriesData? = response.dataAssertNoErrors.ngpLeaderboard
        // Taken once from the whole response and attached to every result below, the OK one
        // included.
        val errorMessage = response.toErrorMessage()

        return try {
            // A null entry gives a null typename, which matches neither named type and ends in the
            // final else as ERROR_UNKNOWN, logging "Unknown typename: null".
            when (entry?.__typename) {
                LeaderboardType.type.typename -> {
                    when (entry.onNgpLeaderboard?.currentPlayerEntry?.typename) {
                        EntryType.type.typename -> {
                            // An EntryType typename with a null leaderboardEntry falls to the
                            // elvis branch and gives ERROR_UNKNOWN with no data. statValue must be
                            // a Number, because otherwise toLong throws a plain Exception, which
                            // neither ApolloException catch here handles.
                            entry.onNgpLeaderboard?.currentPlayerEntry?.leaderboardEntry
                                ?.let { leaderboardEntry ->
                                    CurrentPlayerEntryResult(
                                        data = LeaderboardEntry(
                                            leaderboardEntry.rank,
                                            leaderboardEntry.position,
                                            LeaderboardUtilsHolder.toLong(leaderboardEntry.statValue),
                                            leaderboardEntry.player.publicUser.id,
                                            leaderboardEntry.player.publicUser.publicIdentity?.handle?.fullHandle
                                        ),
                                        code = ResultCode.OK,
                                        errorMessage = errorMessage
                                    )
                                }
                                ?: (CurrentPlayerEntryResult(
                                    data = null,
                                    code = ResultCode.ERROR_UNKNOWN,
                                    errorMessage = errorMessage
                                ))
                        }
                        EntryNotFoundType.type.typename -> {
                            CurrentPlayerEntryResult(
                                null,
                                code = ResultCode.ERROR_ENTRY_NOT_FOUND,
                                errorMessage = errorMessage
                            )
                        }
                        else -> {
                            Log.error(
                                "nf_leaderboard_RequestCurrentPlayerEntry",
                                msg = "Unknown typename: ${entry.onNgpLeaderboard?.currentPlayerEntry?.typename}"
                            )
                            CurrentPlayerEntryResult(
                                null,
                                code = ResultCode.ERROR_UNKNOWN,
                                errorMessage = errorMessage
                            )
                        }
                    }
                }
                // An unknown leaderboard returns before the player's entry is read.
                UnknownLeaderboardType.type.typename -> {
                    CurrentPlayerEntryResult(
                        data = null,
                        code = ResultCode.ERROR_UNKNOWN_LEADERBOARD,
                        errorMessage = errorMessage
                    )
                }
                else -> {
                    Log.error(
                        "nf_leaderboard_RequestCurrentPlayerEntry",
                        msg = "Unknown typename: ${entry?.__typename}"
                    )
                    CurrentPlayerEntryResult(
                        null,
                        code = ResultCode.ERROR_UNKNOWN,
                        errorMessage = errorMessage
                    )
                }
            }
        } catch (exception: ApolloException) {
            // Any ApolloException raised while mapping the typenames is logged and reported as
            // ERROR_INTERNAL. The result keeps the response's errorMessage, not the exception's
            // message that fetchEntry would use.
            Log.error("nf_leaderboard_RequestCurrentPlayerEntry", msg = "ApolloException ${exception.localizedMessage}")
            CurrentPlayerEntryResult(
                data = null,
                code = ResultCode.ERROR_INTERNAL,
                errorMessage = errorMessage
            )
        }
    }
}
