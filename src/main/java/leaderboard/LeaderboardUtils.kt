/*
 * Converts the typename-tagged pieces of a GraphQL leaderboard response into LeaderboardResult
 * values and maps exceptions to ResultCodes. The public fetch methods pass a leaderboard typename
 * to safeResolve, which runs resolveByTypename inside an ApolloException guard. Only the
 * leaderboard type invokes the supplied lambda, which either checks the entry typename first or
 * builds the result from the connection data directly. toLong and toErrorCode are also called by
 * the request classes.
 */
package leaderboard

import app.graphql.adapters2.EntryEdge
import app.graphql.adapters2.FragmentData
import app.graphql.adapters2.ConnectionInfo
import app.graphql.types.EntriesConnectionType
import app.graphql.types.EntryNotFoundType
import app.graphql.types.EntryType
import app.graphql.types.LeaderboardType
import app.graphql.types.NonRecurringType
import app.graphql.types.UnknownLeaderboardType
import app.graphql.types.VersionNotFoundType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import model.LeaderboardData
import model.LeaderboardEntry
import model.LeaderboardResult
import result.ResultCode

class LeaderboardUtilsHolder {

    // Shared helpers that turn GraphQL leaderboard responses into results.
    companion object LeaderboardUtils {
        /**
         * Returns the companion itself, so instance and the companion name reach the same object.
         */
        val instance: LeaderboardUtils get() = this

        /**
         * Always reports OK; a null data or page info gives null cursors, false for both page
         * flags, and an empty entry list.
         */
        private fun toLeaderboardResult(data: FragmentData?, requestUuid: String?): LeaderboardResult {
            val pageInfo: ConnectionInfo? = data?.pageInfo?.pageInfo

            return LeaderboardResult(
                ResultCode.OK,
                requestUuid,
                LeaderboardData(
                    pageInfo?.startCursor,
                    pageInfo?.endCursor,
                    pageInfo?.hasNextPage ?: false,
                    pageInfo?.hasPreviousPage ?: false,
                    toEntries(data?.edges)
                )
            )
        }

        // Keeps only the edges whose node is an entry.
        private fun toEntries(edges: List<EntryEdge>?): List<LeaderboardEntry> {
            // Edges whose node typename is not the entry type map to null and are dropped, so
            // three edges with one non-entry node give two entries. Rank and position come from
            // each entry, not from its list index.
            return if (edges == null) emptyList() else edges.mapNotNull {
                if (it.node.__typename == EntryType.type.typename) {
                    val source = it.node.leaderboardEntry
                    LeaderboardEntry(
                        source.rank,
                        source.position,
                        toLong(source.statValue),
                        source.player.publicUser.id,
                        source.player.publicUser.publicIdentity?.handle?.fullHandle
                    )
                } else {
                    null
                }
            }
        }

        private fun safeResolve(
            typename: String?,
            requestUuid: String?,
            fallback: () -> LeaderboardResult
        ): LeaderboardResult {
            // Catches ApolloException from both the typename check and the fallback lambda,
            // turning it into ERROR_INTERNAL with no data; other exceptions, such as the one
            // toLong throws, pass through.
            return try {
                resolveByTypename(typename, requestUuid, fallback).also {
                    Log.debug("nf_leaderboard_utils", msg = "result $it")
                }

            } catch (exception: ApolloException) {
                Log.error("nf_leaderboard_utils", msg = "ApolloException ${exception.localizedMessage}")
                LeaderboardResult(ResultCode.ERROR_INTERNAL, requestUuid, null)
            }
        }

        private fun resolveByTypename(
            typename: String?,
            requestUuid: String?,
            fallback: () -> LeaderboardResult
        ): LeaderboardResult = when (typename) {
            // Only this branch runs the fallback, so the entry data is never inspected for any
            // other leaderboard typename.
            LeaderboardType.type.typename -> fallback.invoke()
            UnknownLeaderboardType.type.typename ->
                LeaderboardResult(ResultCode.ERROR_UNKNOWN_LEADERBOARD, requestUuid, null)
            else -> {
                Log.error("nf_leaderboard_utils", msg = "Unknown typename: $typename")
                LeaderboardResult(ResultCode.ERROR_UNKNOWN, requestUuid, null)
            }
        }

        private fun resolveEntryTypename(
            typename: String?,
            data: FragmentData?,
            requestUuid: String?,
        ) = when (typename) {
            EntriesConnectionType.type.typename ->
                toLeaderboardResult(data, requestUuid)
            EntryNotFoundType.type.typename ->
                LeaderboardResult(ResultCode.ERROR_ENTRY_NOT_FOUND, requestUuid, null)
            NonRecurringType.type.typename ->
                LeaderboardResult(ResultCode.ERROR_LEADERBOARD_NON_RECURRING, requestUuid, null)
            VersionNotFoundType.type.typename ->
                LeaderboardResult(ResultCode.ERROR_VERSION_NOT_FOUND, requestUuid, null)
            else -> {
                Log.error("nf_leaderboard_utils", msg = "Unknown typename: $typename")
                // Unlike the branches above, this one leaves requestUuid null.
                LeaderboardResult(ResultCode.ERROR_UNKNOWN, null, null)
            }
        }

        private fun toResultFromEntry(data: FragmentData?, requestUuid: String?) =
            toLeaderboardResult(data, requestUuid)

        fun toLong(vararg any: Any?): Long {
            // Only the first argument is read. With no arguments, first() throws
            // NoSuchElementException; a null or non-number throws Exception; a Double such as 12.9
            // truncates to 12.
            return any.first().let {
                when (it) {
                    is Number -> it.toLong()
                    else -> throw Exception("not a number")
                }
            }
        }

        fun toErrorCode(exception: Throwable): ResultCode {
            // Logs whatever Throwable is passed under the ApolloException prefix, then returns
            // ERROR_NETWORK only for ApolloNetworkException and ERROR_INTERNAL for everything
            // else.
            Log.error("nf_leaderboard_utils", msg = "ApolloException ${exception.localizedMessage}")

            return when (exception) {
                is ApolloNetworkException -> ResultCode.ERROR_NETWORK
                else -> ResultCode.ERROR_INTERNAL
            }
        }


        /**
         * Checks two typenames in order: the leaderboard typename first, and the entry typename
         * only when that one matches. An unknown leaderboard therefore yields
         * ERROR_UNKNOWN_LEADERBOARD whatever the entry typename is.
         */
        fun fetchPlayerEntry(typename: String?, entryTypename: String?, data: FragmentData?, requestUuid: String?) =
            safeResolve(typename, requestUuid) {
                resolveEntryTypename(entryTypename, data, requestUuid)
            }

        fun fetchEntryForLeaderboard(typename: String?, data: FragmentData?, requestUuid: String?) =
            safeResolve(typename, requestUuid) {
                // No entry typename is checked here, so any leaderboard-typed response becomes OK,
                // even with null data, which gives empty LeaderboardData.
                toResultFromEntry(data, requestUuid)
            }
    }
}
