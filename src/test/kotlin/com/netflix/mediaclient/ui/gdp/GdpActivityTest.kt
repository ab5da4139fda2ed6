/*
 * Drives the game detail flow from a deep link. A minimal NetflixActivity host launches it through
 * DeepLinkLauncher, and the intent it starts is replayed into GdpActivity. The test pumps the main
 * looper until the view model leaves Loading. It then checks three things: the PinotGameDetailPage
 * request carried the game id, the loaded game matches the server's answer, and the composed texts
 * show it.
 */
package com.netflix.mediaclient.ui.gdp

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailViewModel
import com.netflix.mediaclient.util.DeepLinkLauncher
import gameserver.ServerUserAgent
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A deep link from an SDK activity opens the game details page, which loads the game from
// the server stand-in (PinotGameDetailPage) and shows it.
@RunWith(RobolectricTestRunner::class)
class GdpActivityTest {
    private val server = ServerUserAgent()

    /**
     * Host only supplies the identity members NetflixActivity requires, so it can be built as a
     * launching context.
     */
    class Host : NetflixActivity() {
        override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.MenuActivity
        override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow
        override fun getUiScreen() = AppView.UNKNOWN
    }

    init {
        // Registers in the constructor, so the server is in place before any activity is built;
        // JUnit creates a new instance for every test.
        server.register()
    }

    @After
    fun stop() = server.close()

    @Test
    fun deepLinkOpensTheGameDetails() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        DeepLinkLauncher.launchGdpActivity(host, 81000001, "Puzzle", TrackingInfo { JSONObject() })
        // The intent the launcher started from host is passed unchanged to GdpActivity, so the
        // page receives exactly what the deep link built.
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(GdpActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s. If the state is still Loading, or has become anything other than
        // Loaded, the cast below throws.
        while (page.model.state.value == GameDetailViewModel.State.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(JsonPrimitive(81000001), server.sent("PinotGameDetailPage")["gameId"])
        val game = (page.model.state.value as GameDetailViewModel.State.Loaded).game
        assertEquals(listOf("Card Night"), game.similarGames.map { it.title })
        val texts = (page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Puzzle Quest", "Swap gems to cast spells and clear the dungeon.")))
    }
}
