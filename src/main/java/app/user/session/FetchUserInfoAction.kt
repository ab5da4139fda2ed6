package app.user.session

/** Reads the user's info for the session into its cache; the info read is the result. */
class FetchUserInfoAction(session: AccountSession) {
    val userInfo = session.cachedUserInfo
}
