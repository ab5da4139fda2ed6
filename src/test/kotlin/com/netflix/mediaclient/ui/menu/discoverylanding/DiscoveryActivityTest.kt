package com.netflix.mediaclient.ui.menu.discoverylanding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.Logger
import com.netflix.mediaclient.ui.gdp.GdpActivity
import com.netflix.nfgsdk.R
import gameserver.ServerUserAgent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The discovery screens in their activity, over the server stand-in's discovery page.
@RunWith(RobolectricTestRunner::class)
class DiscoveryActivityTest {
    private val server = ServerUserAgent()

    init {
        server.register()
    }

    @After
    fun stop() = server.close()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun open(profileGate: Boolean): DiscoveryActivity {
        DiscoveryActivity.start(RuntimeEnvironment.getApplication(), profileGate)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(DiscoveryActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (activity.model.viewState.value.pageLoadingState != LoadingState.IDLE && System.currentTimeMillis() < end) idle()
        idle()
        return activity
    }

    private fun DiscoveryActivity.screen() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    /** Where the first node showing [text] (or described by it) lies in the screen. */
    private fun ComposeView.bounds(text: String): Rect {
        return nodes().first { n ->
            listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription).any { key ->
                n.config.getOrNull(key).orEmpty().any { it.toString() == text }
            }
        }.boundsInRoot
            .also { assertTrue("$text is not laid out", !it.isEmpty) }
    }

    // The home composes the server page's sections; portrait puts the page under the
    // toolbar across the screen, landscape puts it in the right half beside the game. The
    // toolbar's profile shows its name and its handle in both, and its description follows a
    // switch of profile.
    @Test
    fun homeShowsTheServerPageInPortrait() {
        val activity = open(profileGate = false)
        val view = activity.screen()
        assertTrue(view.texts().containsAll(listOf("Popular games", "Puzzle Quest")))
        assertTrue(view.bounds("Popular games").left < view.width / 2)
        assertTrue(view.handleReadsUnderName(activity))
        view.bounds(activity.switchToTheOtherProfile())
    }

    @Config(qualifiers = "land")
    @Test
    fun homeShowsTheServerPageInLandscape() {
        val activity = open(profileGate = false)
        val view = activity.screen()
        assertTrue(view.texts().containsAll(listOf("Popular games", "Puzzle Quest")))
        assertTrue(view.bounds("Popular games").left >= view.width / 2)
        assertTrue(view.handleReadsUnderName(activity))
    }

    // A game's icon on the page opens its details page.
    @Test
    fun tappingAGameOpensItsDetails() {
        val activity = open(profileGate = false)
        val view = activity.screen()
        assertTrue(view.texts().contains("Puzzle Quest"))
        view.tap(view.bounds("Puzzle Quest"))
        idle()
        assertEquals(GdpActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    // The games the page shows reach the client log as presented, with their section and place.
    @Test
    fun pageImpressionsAreLogged() {
        val logged = CopyOnWriteArrayList<JSONObject>()
        val sink = Logger.Sink { logged += it }
        Logger.INSTANCE.addSink(sink)
        try {
            assertTrue(open(profileGate = false).screen().texts().contains("Puzzle Quest"))
            idle()
        } finally {
            Logger.INSTANCE.removeSink(sink)
        }
        val presented = logged.filter { it.getJSONArray("type").toString().contains("Presented") }
            .map { it.getJSONObject("trackingInfo") }
        assertTrue(logged.toString(), presented.any { it.getInt("gameId") == 81000000 && it.getString("sectionId") == "sec-1" && it.getInt("row") == 0 })
    }

    // The page's play-game treatment gives the continue-playing pane its play button, which
    // goes back to the game.
    @Test
    fun playButtonContinuesToPlay() {
        val activity = open(profileGate = false)
        val events = ArrayList<DiscoveryMenuFragmentEventHandler.Event>()
        activity.lifecycleScope.launch { activity.model.navigation.collect { events += it } }
        val view = activity.screen()
        view.tap(view.bounds("Play"))
        idle()
        assertEquals(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true), events.last())
        assertTrue(activity.isFinishing)
    }

    // The continue-playing card shows the game's icon (the application's, teal), an Android view
    // in the Compose screen.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun homeDrawsTheGamesIcon() {
        val view = open(profileGate = false).screen()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
        assertTrue(Color.rgb(30, 158, 143) in pixels)
    }

    /** Makes the account's other profile the one shown; what describes it then. */
    private fun DiscoveryActivity.switchToTheOtherProfile(): String {
        val other = server.agent.profiles[1]
        profile.value = other
        idle()
        return getString(R.string.accessibility_select_profile_with_handle_formatter, other.profileName, other.fullHandle)
    }

    /** The toolbar's profile: its handle laid out under its name (not cut to nothing). */
    private fun ComposeView.handleReadsUnderName(activity: DiscoveryActivity): Boolean {
        val profile = activity.profile.value!!
        return bounds(profile.fullHandle!!).top >= bounds(profile.profileName!!).bottom
    }

    private fun ComposeView.tap(at: Rect) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            onTouchEvent(MotionEvent.obtain(t, t, action, at.center.x, at.center.y, 0))
    }

    // The profile gate shows the signed-in profile, and the profile switched to after it;
    // confirming it asks to continue to play, which ends the screen and goes back to the game.
    @Test
    fun confirmingTheProfileContinuesToPlay() {
        val activity = open(profileGate = true)
        val profile = activity.profile.value!! // the session's signed-in profile
        val events = ArrayList<DiscoveryMenuFragmentEventHandler.Event>()
        activity.lifecycleScope.launch { activity.model.navigation.collect { events += it } }
        idle()
        val view = activity.screen()
        assertTrue(view.texts().containsAll(listOf(activity.getString(R.string.g2g_discovery_confirm_profile_title), profile.profileName)))
        val card = view.bounds(activity.switchToTheOtherProfile())
        view.tap(card)
        idle()
        assertTrue(events.toString(), DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression in events)
        assertEquals(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true), events.last())
        assertTrue(activity.isFinishing)
    }
}
