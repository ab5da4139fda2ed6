/*
 * Delegates to toErrorMessage, so a response with no errors maps to null and one with several
 * errors maps to their messages joined by newlines.
 */
package errors

import com.apollographql.apollo3.api.ApolloResponse
import graphqlutils.toErrorMessage

/**
 * Maps a response's GraphQL errors to the error message the leaderboard results carry.
 */
object ResponseErrorMapper {
    @JvmStatic
    fun mapError(response: ApolloResponse<*>): String? = response.toErrorMessage()
}
