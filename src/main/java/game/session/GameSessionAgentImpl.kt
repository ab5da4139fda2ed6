/*
 * Owns a GameSession and, on start, records whether the current profile is activated.
 */
package game.session

import agent.registry.AgentBase
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The game session agent: starts the first gameplay session when the game comes up. */
class GameSessionAgentImpl(
    context: PlatformClientContext,
    userAgent: UserAgent,
    dependencies: List<Class<*>> = emptyList(),
) : AgentBase(context, dependencies), GameSessionAgent {

    val session = GameSession(userAgent)

    override fun getAgentName(): String = "GameSessionAgent"

    override fun start() {
        session.profileActivated = session.userState.isCurrentProfileActivated()
        // getAndSet opens a session only if the game UI was not already marked on top. An inactive
        // profile opens no session and leaves the flag false.
        if (session.profileActivated && !session.gameUiOnTop.getAndSet(true)) {
            session.handleGameUiShown("start")
        }
        super.start()
    }

    override fun gameplaySessionId(): String? = session.gameplaySessionId

    /**
     * Returns an empty string instead of null before the first session.
     */
    fun currentSessionId(): String = session.gameplaySessionId.orEmpty()
}
