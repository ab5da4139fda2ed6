package app.user.session

/** The user's info: the cached one, else a fetch. */
class CachedOrFetchAction(session: AccountSession) {
    val userInfo = session.cachedUserInfo ?: FetchUserInfoAction(session).userInfo
}
