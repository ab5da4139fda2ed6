/*
 * Runs session start-up in a fixed order, storing the user agent and its listener on the session.
 */
package app.user.session

import com.netflix.mediaclient.android.app.Status

/**
 * The session's start: loads the cached SDK config, makes the user agent with its listener and
 * signs in; once signed in, fetches the user info and the SDK config. Then reports the agent
 * initialized (signed in or not).
 */
class SessionStartAction(private val session: AccountSession) {
    suspend fun run() {
        session.cacheHolder.value.getConfig()
        val user = session.userAgentHolder.value
        session.userAgent = user
        // Attached before signIn so that sign-in's status changes reach it.
        session.statusListener = UserSessionListener(session).also { user.listeners.add(it) }
        if (user.signIn()) {
            // Failures here are swallowed separately, so initialization is still reported.
            runCatching { session.getCachedOrFetch() }
            runCatching { session.fetchSdkConfig() }
        }
        session.notifyInitialized(Status.OK)
    }
}
