package gameserver

import agent.registry.AgentRegistry
import app.net.http.LoggingDispatcherFactory
import app.network.stack.NetworkStack
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import org.robolectric.RuntimeEnvironment

/** Test fixture: a signed-in user whose GraphQL calls go to the server stand-in. */
class ServerUserAgent(val server: GamesServer = GamesServer.fromSetting().start()) : UserAgent, AutoCloseable {
    private val queue = RequestQueue(null, BasicNetwork(NetworkStack()), 1, ExecutorDelivery { it.run() }, LoggingDispatcherFactory())
        .apply { start() }

    init {
        GraphQLMSLVolleyRequest.endpoint = server.graphqlUrl
    }

    override val graphQLRepository = GraphQLRepository(queue)
    override val currentPlayerId: String? = "player-1"
    override fun isUserLoggedIn() = true
    override fun isCurrentProfileActivated() = true

    /** The variables of the last call of the named operation. */
    fun sent(operationName: String) = server.calls.last { it.operationName == operationName }.variables

    /** Makes this user the SDK's user agent, in a new platform context's agent registry (with [others]). */
    fun register(vararg others: Agent) {
        val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
        platform.agentRegistry = AgentRegistry(platform, listOf(AsAgent()) + others)
        NetflixPlatformProvider.netflixPlatform = platform
    }

    private inner class AsAgent : Agent, UserAgent by this@ServerUserAgent {
        override fun getAgentName() = "user"
        override fun getDependencies() = emptyList<String>()
        override fun isReady() = true
    }

    override fun close() {
        queue.stop()
        server.close()
        GraphQLMSLVolleyRequest.endpoint = null
    }
}
