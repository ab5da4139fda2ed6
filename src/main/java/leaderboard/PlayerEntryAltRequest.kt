/*
 * Fetches the current player's entry from the leaderboard under the response's
 * ngpLeaderboard_previousOccurrence field and turns it into a CurrentPlayerEntryResult. fetchEntry
 * catches ApolloExceptions from the request, while entry() branches on the outer typename and then
 * on the typename of currentPlayerEntry, reached through the leaderboard field. Results carry a
 * LeaderboardEntry only on the OK path, and every path carries the response's error message.
 */
package leaderboard

import app.graphql.PlayerEntryQuery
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

internal class PlayerEntryAltRequest(
    private val userAgent: UserAgent,
    private val requestUuid: String,
    private val leaderboardName: String,
) {

    // A failed call (no answer, GraphQL errors) comes back with its error code instead of throwing.
    suspend fun fetchEntry(): CurrentPlayerEntryResult = try {
        // executeQuery and dataAssertNoErrors both run in entry() before its inner try, so their
        // ApolloExceptions are caught here. toErrorCode then maps them to ERROR_NETWORK or
        // ERROR_INTERNAL.
        entry()
    } catch (exception: ApolloException) {
        CurrentPlayerEntryResult(null, LeaderboardUtilsHolder.toErrorCode(exception), exception.message)
    }

    private suspend fun entry(): CurrentPlayerEntryResult {
        val query = PlayerEntryQuery(leaderboardName)
        val response = userAgent.graphQLRepository.executeQuery(query, requestUuid = requestUuid)
        val entry = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence
        // Built once before the branching and attached to every result below, OK included.
        val errorMessage = response.toErrorMessage()

        return try {
            // A null ngpLeaderboard_previousOccurrence gives a null typename, which skips both
            // named branches and ends as ERROR_UNKNOWN with a log line.
            when (entry?.__typename) {
                LeaderboardType.type.typename -> {
                    // A null leaderboard leaves fragment null, which falls to the else branch
                    // as ERROR_UNKNOWN.
                    val fragment = entry.leaderboard?.currentPlayerEntry

                    when (fragment?.__typename) {
                        EntryType.type.typename -> {
                            // A null leaderboardEntry despite the EntryType typename gives
                            // ERROR_UNKNOWN. A statValue that is not a Number makes toLong throw a
                            // plain Exception, which the ApolloException catches here do not stop.
                            fragment.leaderboardEntry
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
                            // Logs under the same tag as CurrentPlayerEntryRequest, so messages
                            // from both classes share it.
                            Log.error(
                                "nf_leaderboard_RequestCurrentPlayerEntry",
                                msg = "Unknown typename: ${fragment?.__typename}"
                            )
                            CurrentPlayerEntryResult(
                                null,
                                code = ResultCode.ERROR_UNKNOWN,
                                errorMessage = errorMessage
                            )
                        }
                    }
                }
                // Returns before the leaderboard field is touched, so the player's entry is not
                // read for an unknown leaderboard.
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
            // An ApolloException raised while mapping becomes ERROR_INTERNAL here, keeping the
            // response's error message rather than the exception's.
            Log.error("nf_leaderboard_RequestCurrentPlayerEntry", msg = "ApolloException ${exception.localizedMessage}")
            CurrentPlayerEntryResult(
                data = null,
                code = ResultCode.ERROR_INTERNAL,
                errorMessage = errorMessage
            )
        }
    }
}
