/*
 * Builds a signed-in user for tests. It starts the account session, the user agent and any extra
 * agents in an AgentRegistry with GraphQL pointed at the given server, then implements UserAgent
 * by forwarding to the session's agent. The endpoint and SSO token set in init are process-wide
 * statics, so close has to run after every use to reset them. register separately makes this
 * platform the SDK's.
 */
package gameserver

import agent.registry.AgentRegistry
import app.user.session.AccountSession
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment

/**
 * Test fixture: the SDK's user agent, signed in by its account session's start (the SSO token
 * setting given) against the server stand-in, where its GraphQL calls go; [more] agents join its
 * registry. The fixture waits for every agent to report; the calls of the start are cleared from
 * the server's record.
 */
class ServerUserAgent(
    val server: GamesServer = GamesServer.fromSetting().start(),
    more: (UserAgentImpl) -> List<Agent> = { emptyList() },
) : UserAgent, AutoCloseable {
    private val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
    // Unconfined dispatchers run the session's work on the calling thread until it first suspends,
    // so much of the start runs inside init.
    val session = AccountSession(platform, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
    // The agent is read from the session's holder once, at construction.
    val agent: UserAgentImpl = session.userAgentHolder.value

    init {
        // Endpoint and token are set before the registry starts, so the sign-in during the start
        // goes to this server with this token.
        GraphQLMSLVolleyRequest.endpoint = server.graphqlUrl
        UserAgentImpl.ssoToken = SSO_TOKEN
        // The session comes first, then its agent, then the extras built from that agent; the wait
        // below expects one record for each.
        val agents = listOf(session, agent) + more(agent)
        val registry = AgentRegistry(platform, agents).apply { start() }
        val end = System.currentTimeMillis() + 10_000
        // Waits until every agent has a record, or at most ten seconds, after which construction
        // goes on anyway.
        while (registry.records.size < agents.size && System.currentTimeMillis() < end) Thread.sleep(10)
        // Clears the start's calls, so sent and calls only see what the test itself does.
        server.calls.clear()
    }

    override val graphQLRepository get() = agent.graphQLRepository
    override val currentPlayerId get() = agent.currentPlayerId
    override fun isUserLoggedIn() = agent.isUserLoggedIn()
    override fun isCurrentProfileActivated() = agent.isCurrentProfileActivated()

    /** The variables of the last call of the named operation. */
    fun sent(operationName: String) = server.calls.last { it.operationName == operationName }.variables

    /** Makes this user the SDK's user agent: its platform context is the SDK's. */
    fun register() {
        NetflixPlatformProvider.netflixPlatform = platform
    }

    override fun close() {
        server.close()
        GraphQLMSLVolleyRequest.endpoint = null
        UserAgentImpl.ssoToken = null
    }

    companion object {
        const val SSO_TOKEN = "sso-token-1"
    }
}
