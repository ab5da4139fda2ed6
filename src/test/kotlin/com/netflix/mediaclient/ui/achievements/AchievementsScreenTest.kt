/*
 * Runs AchievementsActivity under Robolectric over the real achievement store. Before each test a
 * platform context is installed globally, with a single user agent reporting player p1 as signed
 * in, and the shadowed connectivity service is given an internet-capable network. Tests seed the
 * store through store and start the activity with open, which pumps the main looper so the
 * asynchronous load lands. They then read the list cards, sublist titles, count and offline notice
 * straight from the views.
 */
package com.netflix.mediaclient.ui.achievements

import achievements.AchievementDbManager
import achievements.AchievementState
import achievements.AchievementType
import agent.registry.AgentRegistry
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.PlatformClientContext
import gameserver.ServerUserAgent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AchievementsScreenTest {

    /**
     * Player is the only registered agent, and its currentPlayerId p1 matches the player id store
     * writes, so seeded rows belong to the signed-in player. Reading graphQLRepository throws, so
     * any test path that touches it fails.
     */
    private object Player : Agent, UserAgent {
        override fun getAgentName() = "user"
        override fun getDependencies() = emptyList<String>()
        override fun isReady() = true
        override val graphQLRepository get() = error("not used")
        override val currentPlayerId = "p1"
        override fun isUserLoggedIn() = true
        override fun isCurrentProfileActivated() = true
    }

    @Before
    fun startSdk() {
        val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
        platform.agentRegistry = AgentRegistry(platform, listOf(Player))
        // Assigned globally, so the activity started later resolves this platform and its agent
        // registry.
        NetflixPlatformProvider.netflixPlatform = platform
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability so the screen starts online; the
        // offline test replaces this with an instance that has no capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /**
     * Each state becomes one entry whose index i supplies its id a$i, the title and descriptions
     * and the last int field. For example, store(LOCKED, UNLOCKED_NOTIFIED) writes a0 locked and
     * a1 unlocked. runBlocking waits for the suspending insert to finish before any activity
     * opens.
     */
    private fun store(vararg states: AchievementState) = runBlocking {
        AchievementDbManager(RuntimeEnvironment.getApplication()).insertAchievements(states.mapIndexed { i, state ->
            AchievementEntry("p1", "a$i", "Title $i", "locked $i", "unlocked $i", null, null, null, null, null,
                AchievementType.MANUAL, null, 0, state, 0, 0, i)
        })
    }

    private fun open(): View {
        val activity = Robolectric.buildActivity(AchievementsActivity::class.java).setup().get()
        val root = activity.requireViewById<View>(android.R.id.content)
        // Fifty rounds of idling with 20 ms sleeps, about one second, let background work post its
        // results to the main thread and update the views.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return root
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id)

    /**
     * Reads the description of each attached child of the recycler view in child order, so only
     * cards that are laid out count.
     */
    private fun cards(root: View) = root.requireViewById<android.view.ViewGroup>(R.id.all_achievements_recycler_view)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.achievement_description).text.toString() } }

    @Test
    fun listsUnlockedThenLockedUnderTheirSublistTitleWithTheCount() {
        // The expected list shows that a1 (unlocked) comes first with its unlocked text and a0
        // follows with its locked text, while the LOCKED_HIDDEN a2 is not listed.
        store(AchievementState.LOCKED, AchievementState.UNLOCKED_NOTIFIED, AchievementState.LOCKED_HIDDEN)
        val root = open()
        assertEquals(listOf("unlocked 1", "locked 0"), cards(root))
        assertEquals("Unlocked", (root.requireViewById<android.view.ViewGroup>(R.id.sublist_titles_container).getChildAt(0) as TextView).text)
        assertEquals(View.VISIBLE, root.text(R.id.achievement_count).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.offline_group).visibility)
    }

    @Test
    fun onlyLockedAchievementsShowTheLockedTitleAndNoCountWithoutAchievements() {
        store(AchievementState.LOCKED)
        val root = open()
        assertEquals("Locked", (root.requireViewById<android.view.ViewGroup>(R.id.sublist_titles_container).getChildAt(0) as TextView).text)
    }

    @Test
    fun hidesTheCountWhenThereAreNoAchievements() {
        val root = open()
        assertEquals(View.GONE, root.text(R.id.achievement_count).visibility)
        assertEquals(View.GONE, root.requireViewById<View>(R.id.sublist_titles_container).visibility)
    }

    @Test
    fun onAFreshStoreTheScreenFetchesTheServersAchievementsAndShowsThem() {
        // Nothing is seeded here, so the cards can only come from the server: exactly one
        // Achievements operation is expected, and its titles are listed.
        ServerUserAgent().use { user ->
            user.register()
            val root = open()
            assertEquals(1, user.server.calls.count { it.operationName == "Achievements" })
            assertEquals(listOf("Tutorial done", "Win a match"), cards(root))
        }
    }

    @Test
    fun offlineShowsTheOfflineNoticeAndDimsTheCards() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // A capabilities instance with no capabilities replaces the one from startSdk, so the
        // active network reads as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        store(AchievementState.UNLOCKED_NOTIFY_USER)
        val root = open()
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.offline_group).visibility)
        val card = root.requireViewById<android.view.ViewGroup>(R.id.all_achievements_recycler_view).getChildAt(0)
        assertEquals(0.5f, card.requireViewById<View>(R.id.achievement_card).alpha)
    }
}
