/*
 * Asks for the menu button, opens GameActivity and lets the main looper run four seconds of posted
 * work so the button joins the resumed activity's window. The test then clicks the view tagged
 * GAME_MENU_BUTTON_TAG and expects MenuActivity to be the next activity started.
 */
package launcher

import android.os.Looper
import android.view.View
import app.gamemenu.GAME_MENU_BUTTON_TAG
import com.netflix.mediaclient.ui.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The game's screen as the start opens it: the SDK's menu button comes over it, following the
// resumed activity, and its click opens the in-game menu.
@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    @Test
    fun theMenuButtonOverTheGameOpensTheMenu() {
        // Asked for before the activity is built, so the button attaches once the activity
        // resumes.
        GameActivity.showMenuButton(RuntimeEnvironment.getApplication())
        val game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        // idleFor advances the looper clock by four seconds and runs the delayed work that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        game.window.decorView.findViewWithTag<View>(GAME_MENU_BUTTON_TAG).performClick()
        // nextStartedActivity is null if nothing was started, and then the test fails on it.
        assertEquals(MenuActivity::class.java.name, shadowOf(game).nextStartedActivity.component?.className)
    }
}
