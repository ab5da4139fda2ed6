/*
 * Drives the game menu overlay button with a fake main looper clock: it appears only after a
 * delay, opens the menu activity, and is removed on release. When the show check is false, no
 * button is ever added.
 */
package app.gamemenu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.netflix.mediaclient.ui.menu.MenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameMenuButtonManagerTest {
    private val game = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The button is found by its tag anywhere under the game window's decor view.
     */
    private fun button() = (game.window.decorView as ViewGroup).findViewWithTag<View>(GAME_MENU_BUTTON_TAG)

    /**
     * Advances the main looper's clock so delayed posts run without real waiting.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theOverlayButtonComesAfterTheDelayAndOpensTheMenuUntilReleased() {
        // The manager gets the game activity through a supplier, a check that allows the button,
        // and a main-thread scope.
        val manager = GameMenuButtonManager(RuntimeEnvironment.getApplication(), { game }, { true }, Dispatchers.Main + SupervisorJob())
        pass(2)
        assertNull(button())
        // Absent at 2 s and present by 4 s, so the button appears after a delay between the two.
        pass(2)
        button().performClick()
        assertEquals(MenuActivity::class.java.name, shadowOf(game).nextStartedActivity.component?.className)
        manager.release()
        // After release, one second is enough for the button to be taken away.
        pass(1)
        assertNull(button())
    }

    @Test
    fun noButtonWhereTheGameShowsNone() {
        GameMenuButtonManager(RuntimeEnvironment.getApplication(), { game }, { false }, Dispatchers.Main + SupervisorJob())
        pass(4)
        assertNull(button())
    }
}
