package app.user.session

import com.netflix.mediaclient.android.app.Status

/**
 * The session's start: loads the cached SDK config, makes the user agent with its listener,
 * and reports the agent initialized.
 */
class SessionStartAction(session: AccountSession) {
    init {
        session.cacheHolder.value.getConfig()
        session.userAgent = session.userAgentHolder.value
        session.statusListener = UserSessionListener(session).also { session.userAgentHolder.value.listeners.add(it) }
        session.notifyInitialized(Status.OK)
    }
}
