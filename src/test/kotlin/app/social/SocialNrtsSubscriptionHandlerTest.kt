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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.netflix.nfgsdk.R
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SocialNrtsSubscriptionHandlerTest {
    @After
    fun tearDown() {
        NetflixPlatformProvider.netflixPlatform = null
    }

    // J31/J32: once subscribed, an event pushed on the channel shows the social notification
    // toast with its topic and message; sync commands see real-time updates as on.
    @Test
    fun pushedEventReachesSocialHandler() {
        val agent = NrtsAgentImpl()
        val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
        platform.agentRegistry = AgentRegistry(platform, listOf(agent))
        NetflixPlatformProvider.netflixPlatform = platform
        val userAgent = java.lang.reflect.Proxy.newProxyInstance(
            UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java),
        ) { _, _, _ -> null } as UserAgent
        val handler = SocialNrtsSubscriptionHandler(userAgent, SocialNotificationToast(RuntimeEnvironment.getApplication()), Dispatchers.Unconfined)

        handler.subscribe("test")
        agent.deliver(NrtsEvent(ItemKey("friends", RequestBatcher(JSONObject())), """{"type":"friend"}"""))

        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("friends", toast.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("""{"type":"friend"}""", toast.findViewById<TextView>(R.id.body)!!.text.toString())
        assertTrue(SocialNrtsSubscriptionHandler.enabled.check())
    }
}
