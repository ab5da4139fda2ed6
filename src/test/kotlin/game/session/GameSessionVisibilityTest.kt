/*
 * Starts a GameSessionAgentImpl next to a signed-in ServerUserAgent and follows its session as
 * MenuActivity comes and goes. The game is first in progress with no UI on top, then paused while
 * the menu is on top, then resumed under a fresh gameplay session id.
 */
package game.session

import com.netflix.mediaclient.ui.menu.MenuActivity
import config.ConfigAgent
import gameserver.ServerUserAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameSessionVisibilityTest {
    // The game session starts after the sign-in; the menu coming on top pauses it, the menu
    // leaving resumes the game in a new gameplay session.
    @Test
    fun theMenuPausesAndResumesTheGame() {
        var game: GameSessionAgentImpl? = null
        // The more hook builds the game session agent from the user agent, with ConfigAgent's
        // class in its list, and keeps it in game so the test can reach its session once the
        // registry has started it.
        ServerUserAgent(more = { listOf(GameSessionAgentImpl(it.context, it, listOf(ConfigAgent::class.java)).also { game = it }) }).use { user ->
            user.register()
            val session = game!!.session
            val first = session.gameplaySessionId
            assertEquals(true to false, session.gameInProgress.get() to session.netflixUiOnTop)
            // setup creates, starts and resumes the menu, which puts it on top.
            val menu = Robolectric.buildActivity(MenuActivity::class.java).setup()
            assertEquals(false to true, session.gameInProgress.get() to session.netflixUiOnTop)
            // Pausing and stopping the menu counts as the menu leaving.
            menu.pause().stop()
            assertEquals(true to false, session.gameInProgress.get() to session.netflixUiOnTop)
            // After the resume, the gameplaySessionId differs from the one recorded at the start.
            assertNotEquals(first, session.gameplaySessionId)
        }
    }
}
