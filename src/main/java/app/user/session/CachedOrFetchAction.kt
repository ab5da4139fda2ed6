/*
 * Returns the session's cached game when set, otherwise runs FetchUserInfoAction, which queries
 * and caches.
 */
package app.user.session

import app.graphql.Game

/** The user's info: the cached one, else a fetch. */
class CachedOrFetchAction(private val session: AccountSession) {
    suspend fun run(): Game? = session.cachedUserInfo ?: FetchUserInfoAction(session).run()
}
