// The game's screen in the start: the game is the SDK's host, so this activity is the start's own
// (the SDK's manifest doesn't name it; the launcher opens it as launcher.GameActivity).
package launcher

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.gamemenu.GameMenuButtonManager
import app.visibility.ResumedActivityProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The game's screen: a plain placeholder, one solid colour. */
class GameActivity : Activity() {

    /**
     * Draws no game: the whole window is a single plain View filled with one colour, so only
     * overlays such as the SDK's menu button add anything to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this).apply { setBackgroundColor(Color.rgb(24, 64, 40)) })
    }

    /**
     * Called from GameLauncher.startSdk. The predicate limits the button to GameActivity, and the
     * main dispatcher is paired with a SupervisorJob so that one failing child does not cancel the
     * others.
     */
    companion object {
        /**
         * The SDK's menu button over the game, as the game starts it: the SDK follows the resumed
         * activity; the game shows the button over its own screen only.
         */
        internal fun showMenuButton(app: Application) =
            GameMenuButtonManager(app, ResumedActivityProvider(app), { it is GameActivity }, Dispatchers.Main + SupervisorJob())
    }
}
