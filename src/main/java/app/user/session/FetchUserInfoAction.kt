/*
 * Runs the current-platform-game query through the user agent's GraphQL repository and caches any
 * game found.
 */
package app.user.session

import app.graphql.CurrentPlatformGameQuery
import app.graphql.Game

/** Fetches the user's info for the session (the current game) into its cache; the info read is the result. */
class FetchUserInfoAction(private val session: AccountSession) {
    suspend fun run(): Game? {
        val repository = session.userAgentHolder.value.graphQLRepository
        val game = repository.executeQuery(CurrentPlatformGameQuery()).data?.currentPlatformGame?.game
        // A null result leaves any earlier cached game in place.
        if (game != null) session.cachedUserInfo = game
        return game
    }
}
