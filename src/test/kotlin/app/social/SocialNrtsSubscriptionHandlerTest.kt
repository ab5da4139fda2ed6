/*
 * Puts a real NrtsAgentImpl into a platform context's agent registry and publishes that context
 * through the static platform provider. It then subscribes a SocialNrtsSubscriptionHandler and
 * pushes one event straight through the agent. The handler's callback writes each handled event
 * into a list, which the test compares afterwards. tearDown clears the static platform so the
 * registry does not reach later tests.
 */
package app.social

import agent.registry.AgentRegistry
import app.queue.RequestBatcher
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import nrts.api.ItemKey
import nrts.api.NrtsEvent
import nrts.impl.NrtsAgentImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SocialNrtsSubscriptionHandlerTest {
    @After
    fun tearDown() {
        NetflixPlatformProvider.netflixPlatform = null
    }

    // Once subscribed, an event pushed on the channel reaches the social event handler with
    // its message; sync commands see real-time updates as on.
    @Test
    fun pushedEventReachesSocialHandler() {
        val agent = NrtsAgentImpl()
        val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
        platform.agentRegistry = AgentRegistry(platform, listOf(agent))
        // The handler is built only from a user agent, a callback and a dispatcher, so this static
        // platform is the test's only link between the handler and the agent, and it has to be set
        // before subscribe.
        NetflixPlatformProvider.netflixPlatform = platform
        // A java.lang.reflect.Proxy whose every UserAgent call returns null, so no real user is
        // needed.
        val userAgent = java.lang.reflect.Proxy.newProxyInstance(
            UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java),
        ) { _, _, _ -> null } as UserAgent
        val handled = ArrayList<String>()
        // Each handled event is recorded as "topic message". Dispatchers.Unconfined starts the
        // coroutine in the calling thread, so the list is filled by the time deliver returns.
        val handler = SocialNrtsSubscriptionHandler(userAgent, { message, event -> handled.add("${event.target().topic} $message") }, Dispatchers.Unconfined)

        handler.subscribe("test")
        // The event's key has topic "friends" and wraps an empty JSON object, and its body is the
        // message the callback should see.
        agent.deliver(NrtsEvent(ItemKey("friends", RequestBatcher(JSONObject())), """{"type":"friend"}"""))

        assertEquals(listOf("""friends {"type":"friend"}"""), handled)
        assertTrue(SocialNrtsSubscriptionHandler.enabled.check())
    }
}
