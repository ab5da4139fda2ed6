/*
 * Forwards two status callbacks to AccountSession.handleEvent: the no-argument b() as OfflineEvent
 * and a(true) as ReconnectEvent. The other callbacks do nothing.
 */
package app.user.session

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserSessionListener(private val accountSession: AccountSession) : UserStatusListener {

    override fun a(): Unit = Unit

    override fun b(): Unit {
        // Launched in the session's scope and moved to its dispatcher, so the callback returns
        // before the cache work runs.
        accountSession.launch {
            withContext(accountSession.dispatcher) {
                AccountSession.handleEvent(accountSession, SessionEvent.OfflineEvent)
            }
        }
    }

    override fun b(shouldRetry: Boolean): Unit = Unit

    override fun a(logoutReason: UserAgent.LogoutReason): Unit = Unit

    override fun a(isOnline: Boolean): Unit {
        // A false flag schedules nothing.
        if (isOnline) {
            accountSession.launch {
                withContext(accountSession.dispatcher) {
                    AccountSession.handleEvent(accountSession, SessionEvent.ReconnectEvent)
                }
            }
        }
    }
}
