/*
 * Tests the second menu design in two ways. One hosts Menu2Screen in a ComposeView over the
 * settings view model of a MenuActivity's MenuFragment; the other starts MenuActivity with
 * EXTRA_MENU_V2 so it composes the screen itself. Taps are synthetic DOWN/UP touch events at
 * points taken from density or from semantics bounds, and results are read back through the
 * texts() and nodes() semantics helpers. A ServerUserAgent is registered per instance and closed
 * after each test.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.imageloader.ImageRepository
import imagesupport.LocalImageRepository
import com.netflix.mediaclient.ui.menu.menu2.Menu2Screen
import com.netflix.nfgsdk.R
import gameserver.ServerUserAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// Menu v2 over the menu's own view model: the profile card and items, and the card opening the
// profile settings sheet.
@RunWith(RobolectricTestRunner::class)
class Menu2ScreenTest {
    private val server = ServerUserAgent()

    init {
        server.register()
    }

    @After
    fun stop() = server.close()

    /**
     * Thirty rounds of idling with 20 ms sleeps, about 600 ms, give background work time to post
     * results to the main thread.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun composesItsItemsAndTheCardOpensTheProfileSettings() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        idle()
        val model = (activity.fragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment).settingsViewModel
        val view = ComposeView(activity)
        // Every load throws, so no image ever arrives and the screen is checked with its images
        // failed.
        val offline = object : ImageRepository {
            override suspend fun load(model: String): ImageBitmap = error("offline")
        }
        view.setContent { CompositionLocalProvider(LocalImageRepository provides offline) { Menu2Screen(model) } }
        idle()
        // the profile card shows the signed-in profile, the friends item the in-voice-chat and online
        // counts; the other texts are decoded labels
        assertEquals(listOf("Player One", "playerone#1", model.invitesCount.value.toString(), model.availableFriendsCount.value.toString()),
            view.texts().filter { it.isNotEmpty() })
        val title = activity.getString(R.string.g2g_discovery_profile_settings_section_title)
        val d = activity.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.onTouchEvent( // on the profile card, under the header
                MotionEvent.obtain(t, t, action, 60 * d, 90 * d, 0))
        idle()
        assertTrue(view.texts().contains(title))
    }

    // On a phone's screen (the start's), the profile card's name and handle and the achievement count
    // read whole: laid out with room, none cut.
    @Config(qualifiers = "w411dp-h914dp")
    @Test
    fun onAPhoneTheCardsNameAndHandleAndTheCountReadWhole() {
        val view = openV2()
        for (text in listOf("Player One", "playerone#1", RuntimeEnvironment.getApplication().getString(R.string.achievement_count_unlock_over_total))) {
            // single requires exactly one node carrying the text, so a duplicated label fails the
            // test as well.
            val node = view.nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            // The GetTextLayoutResult action fills the list with the node's current text layout,
            // and single expects exactly one.
            val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
            // A positive width rules out a collapsed node, and hasVisualOverflow is false only
            // when the text fits its bounds uncut.
            assertTrue(text, node.boundsInRoot.width > 0f && !layout.hasVisualOverflow)
        }
    }

    private fun openV2(): ComposeView {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Sets the internet capability before the activity is built, so the screen starts online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val intent = Intent(app, MenuActivity::class.java).putExtra(MenuActivity.EXTRA_MENU_V2, true)
        val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).setup().get()
        idle()
        // The cast expects the content root's first child to be the ComposeView that the v2 start
        // sets; it throws otherwise.
        return activity.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
    }

    @Test
    fun startedForV2ItsAchievementsItemShowsTheCountAndOpensTheAchievements() {
        val view = openV2()
        val activity = view.context as MenuActivity
        // the count (the server's achievements, fetched into the fresh store); its message's argument
        // names are decoded labels (""), so it shows as the resource writes it
        val count = view.nodes().single { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == activity.getString(R.string.achievement_count_unlock_over_total) } == true
        }.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Taps the centre of the count node's bounds, taken in root coordinates, as a DOWN/UP
            // pair at one instant.
            view.onTouchEvent(MotionEvent.obtain(t, t, action, count.x, count.y, 0))
        idle()
        assertEquals(AchievementsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
