/*
 * Runs the first menu as MenuActivity hosts it, with MenuFragment's settings view model over the
 * real achievement store and a registered ServerUserAgent. The constructor seeds two achievements
 * for player-1, one unlocked and one locked. open starts the activity and pumps the main looper
 * for about a second. Tests check the game page rows and count, card layout, navigation from each
 * item, sign-out and, with native graphics, the pixels of the drawn window.
 */
package com.netflix.mediaclient.ui.menu

import achievements.AchievementDbManager
import achievements.AchievementState
import achievements.AchievementType
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.gdp.GdpActivity
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.nfgsdk.R
import gameserver.ServerUserAgent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The menu as the start opens it: its host activity, the real view model over the achievements
// store, the social repository and the game page query answered by the server stand-in.
@RunWith(RobolectricTestRunner::class)
class MenuScreenTest {
    private val server = ServerUserAgent()

    /**
     * JUnit builds a fresh instance for every test, so each test gets a newly registered server,
     * and seeding runs before open so the count exists when the menu loads.
     */
    init {
        server.register()
        runBlocking {
            AchievementDbManager(RuntimeEnvironment.getApplication()).insertAchievements(
                listOf(AchievementState.UNLOCKED_NOTIFIED, AchievementState.LOCKED).mapIndexed { i, state ->
                    AchievementEntry("player-1", "a$i", "Title $i", "locked $i", "unlocked $i", null, null, null, null, null,
                        AchievementType.MANUAL, null, 0, state, 0, 0, i)
                })
        }
    }

    @After
    fun stop() = server.close()

    private fun open(): MenuActivity {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return activity
    }

    /**
     * Depth first, with children in order. Any ViewGroup is only descended into, and only TextView
     * leaves contribute their text, so other views add nothing.
     */
    private fun texts(view: View): List<String> = (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).flatMap { texts(group.getChildAt(it)) }
    } ?: listOfNotNull((view as? TextView)?.text?.toString())

    private fun MenuActivity.menu() = fragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment

    @Test
    fun opensWithTheGamePageRowsAndTheAchievementCount() {
        val activity = open()
        val page = activity.menu().settingsViewModel.gamePageState.value
        assertEquals(LoadingState.IDLE, page.pageLoadingState)
        assertEquals(listOf("Popular games" to listOf("Puzzle Quest", "Card Night"), "New games" to listOf("Space Run")),
            page.gameSectionsStates.map { s -> s.data.title to s.data.games.map { it.title } })
        val card = activity.requireViewById<View>(R.id.achievement_count_group)
        assertEquals(View.VISIBLE, card.visibility)
        val count = activity.menu().settingsViewModel.achievementCount.value!!
        // Of the two seeded entries only the UNLOCKED_NOTIFIED one counts as unlocked, giving 1
        // unlocked of 2 total.
        assertEquals(1 to 2, count.unlocked to count.total)
    }

    // Each game card's title shows under its art
    @Test
    fun gameTitlesShowUnderTheirCards() {
        val activity = open()
        // Collects every view under decorView, the view itself first, so ComposeViews nested
        // anywhere in the window are found.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val nodes = views(activity.window.decorView).filterIsInstance<ComposeView>().flatMap { it.nodes() }
        val art = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "game_card_image" }.boundsInRoot
        val title = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Puzzle Quest" } == true }.boundsInRoot
        // Both bounds are in root coordinates: top >= art.bottom puts the title wholly below the
        // art, and a positive height rules out a collapsed title.
        assertTrue("$art $title", title.height > 0f && title.top >= art.bottom)
    }

    @Test
    fun itemsOpenTheirScreens() {
        val activity = open()
        // performClick runs the listener at once, so the started intent can be read without
        // idling.
        activity.requireViewById<View>(R.id.achievement_count_group).performClick()
        assertEquals(AchievementsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val model = activity.menu().settingsViewModel
        // Clicks the first game of the first section on the model directly, then idles so any work
        // it posts has run before the intent is read.
        model.onGameClicked(model.gamePageState.value.gameSectionsStates.first().data.games.first())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GdpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.requireViewById<View>(R.id.manage_game_handle_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.fragmentManager.findFragmentByTag(InterstitialDialogFragment.TAG) as? InterstitialDialogFragment)
        activity.requireViewById<View>(R.id.closeButton).performClick()
        assertEquals(true, activity.isFinishing)
    }

    // The menu's profile block shows the signed-in profile; signing out forgets it and closes the menu.
    @Test
    fun showsTheSignedInProfileAndSignsOut() {
        val activity = open()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Player One", "playerone#1")))
        activity.requireViewById<View>(R.id.signOutSetting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The current profile and the profile list are compared as one pair, so a failure shows
        // both.
        assertEquals(null to emptyList<Any>(), server.agent.currentProfile to server.agent.profiles)
        assertEquals(false, server.isUserLoggedIn())
        assertEquals(true, activity.isFinishing)
    }

    // The window drawn whole, as the start draws it: the views' text, the Compose game page with the
    // server's placeholder art (orange) and, for the game whose art the server lacks, the grey
    // placeholder, and the close button with the application's icon (teal).
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h914dp") // a phone's screen, as the start's: the second row of games shows
    @Test
    fun windowDrawsItsViewsAndComposeContentWithTheServersArt() {
        val activity = open()
        val root = activity.window.decorView
        // The bitmap is the decor view's size, so window coordinates from getLocationInWindow
        // index it directly.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Returns the set of distinct pixel colours inside a view's window rectangle, with the
        // bottom capped at the window height.
        fun colours(id: Int): Set<Int> {
            val view = activity.requireViewById<View>(id)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val bottom = minOf(at[1] + view.height, root.height)
            return (at[1] until bottom).flatMap { y -> (at[0] until at[0] + view.width).map { x -> bitmap.getPixel(x, y) } }.toSet()
        }
        val art = listOf(Color.rgb(230, 140, 30), Color.rgb(102, 102, 102))
        // each drawing is a frame of the page, which shows the images once they have loaded
        val end = System.currentTimeMillis() + 5_000
        // Each pass draws one frame and then idles, so finished image loads can recompose. The
        // loop stops once both colours in art appear inside the game page, or after 5 s.
        do {
            root.draw(Canvas(bitmap))
            shadowOf(Looper.getMainLooper()).idle()
        } while (!colours(R.id.game_discovery_page).containsAll(art) && System.currentTimeMillis() < end)
        // More than two distinct colours means the button drew more than a flat fill and an edge.
        assertTrue(colours(R.id.manage_game_handle_button).size > 2)
        assertTrue(colours(R.id.game_discovery_page).containsAll(art))
        assertTrue(Color.rgb(30, 158, 143) in colours(R.id.closeButton))
        // the profile's name and handle read whole, each on one line, not cut to the avatar's width
        val profile = activity.requireViewById<ProfileView>(R.id.profile_view)
        // A lineCount of 1 for each TextView's layout means the name and the handle each fit on a
        // single line.
        assertEquals(listOf(1, 1), listOf(profile.profileName, profile.profileHandle).map { it.layout.lineCount })
    }
}
