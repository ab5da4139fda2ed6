/*
 * Checks that the registry starts agents in dependency order and holds a dependent until its
 * dependency reports initialized. Cycles and missing dependencies are rejected with nothing
 * started. The session agent turns Netflix UI visibility changes into new gameplay session ids.
 */
package agent.registry

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import game.session.GameSessionAgentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AgentRegistryTest {
    private val context = PlatformClientContext(RuntimeEnvironment.getApplication())

    /**
     * A test agent with a given name; with waits set it skips the base start, so it stays unready
     * until notifyInitialized is called by hand.
     */
    private open class Named(ctx: PlatformClientContext, private val name: String, deps: List<Class<*>>, val waits: Boolean = false) :
        AgentBase(ctx, deps) {
        override fun getAgentName() = name
        override fun start() {
            if (!waits) super.start()
        }
    }
    private class A(ctx: PlatformClientContext, deps: List<Class<*>>) : Named(ctx, "a", deps)
    private class B(ctx: PlatformClientContext, deps: List<Class<*>>) : Named(ctx, "b", deps, waits = true)
    private class C(ctx: PlatformClientContext, deps: List<Class<*>>) : Named(ctx, "c", deps)

    // Dependencies start first; a dependent waits until its dependency reports it is up.
    @Test
    fun agentsStartInDependencyOrder() {
        /**
         * The chain runs a → B → C, so C must start first and a last.
         */
        val a = A(context, listOf(B::class.java))
        val b = B(context, listOf(C::class.java))
        val registry = AgentRegistry(context, listOf(a, b, C(context, emptyList())))
        registry.start()
        /**
         * C starts and B is started, but B has not reported yet, so a is held back.
         */
        assertEquals(listOf("c", "b"), registry.startOrder.map { it.getAgentName() })
        /**
         * B reporting OK releases a, the only agent still waiting on it.
         */
        b.notifyInitialized(Status.OK)
        assertEquals(listOf("c", "b", "a"), registry.startOrder.map { it.getAgentName() })
        assertTrue(a.isReady())
        /**
         * Starting the registry also installs it on the shared context.
         */
        assertEquals(registry, context.agentRegistry)
    }

    @Test
    fun cycleOrMissingDependencyIsAnError() {
        // A needs C and C needs A, so no order exists.
        val cycle = AgentRegistry(context, listOf(A(context, listOf(C::class.java)), C(context, listOf(A::class.java))))
        assertTrue(runCatching { cycle.start() }.exceptionOrNull() is IllegalArgumentException)
        // A needs B, but no B is registered.
        val missing = AgentRegistry(context, listOf(A(context, listOf(B::class.java))))
        assertTrue(runCatching { missing.start() }.exceptionOrNull() is IllegalArgumentException)
        // A rejected graph leaves the start order empty, so no agent is half started.
        assertTrue(cycle.startOrder.isEmpty() && missing.startOrder.isEmpty())
    }

    // The game's UI coming back starts a new gameplay session; the SDK's UI over it ends it.
    @Test
    fun sdkUiVisibilityDrivesTheGameplaySession() {
        // A logged-in user stub for player p1; graphQLRepository throws if read, so the session
        // path must never touch it.
        val user = object : UserAgent {
            override val graphQLRepository get() = error("unused")
            override val currentPlayerId: String? = "p1"
            override fun isUserLoggedIn() = true
            override fun isCurrentProfileActivated() = true
        }
        val agent = GameSessionAgentImpl(context, user)
        AgentRegistry(context, listOf(agent)).start()
        val first = agent.gameplaySessionId()
        val session = agent.session
        // The Netflix UI on top pauses the game and marks it as covering the game.
        session.visibilityCallback.onNetflixUiVisible()
        assertTrue(!session.gameInProgress.get() && session.netflixUiOnTop)
        // Hiding it resumes play under a fresh session id, which is also published through
        // NetflixPlatformProvider.
        session.visibilityCallback.onNetflixUiHidden()
        assertTrue(session.gameInProgress.get())
        assertNotEquals(first, agent.gameplaySessionId())
        assertEquals(agent.gameplaySessionId(), com.netflix.mediaclient.service.NetflixPlatformProvider.getGamePlaySessionId())
        // An agent type that was never registered is looked up as null rather than throwing.
        assertNull(AgentRegistry(context, emptyList()).getAgent(GameSessionAgentImpl::class.java))
    }
}
