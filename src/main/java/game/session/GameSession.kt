/*
 * Tracks the game's session state for the SDK: whether the profile is active, which UI is on top,
 * and the current gameplay session id. handleGameUiShown starts a session with a new UUID and
 * publishes it to NetflixPlatformProvider; handleGameUiHidden only clears gameInProgress. SDK
 * screens report through SdkScreen's lifecycle callbacks to reportSdkScreen. That method finds the
 * registered agent's session and updates a counter, which tells visibilityCallback when the first
 * SDK screen appears and when the last one goes.
 */
package game.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Which UI is on top, the game's or the SDK's, and the gameplay session: a new one begins each
 * time the game's UI comes back with an active profile, and it ends when the SDK's UI covers it.
 */
class GameSession(@JvmField val userState: UserAgent) {
    @JvmField var profileActivated = false
    @JvmField var netflixUiOnTop = false
    @JvmField val gameUiOnTop = AtomicBoolean(false)
    @JvmField val gameInProgress = AtomicBoolean(false)

    /** The current gameplay session, null before the first one. */
    var gameplaySessionId: String? = null
        private set

    /** The callback the SDK's UI reports its visibility to. */
    val visibilityCallback: visibility.UiVisibilityCallback = UiVisibilityListener(this)

    fun handleGameUiShown(reason: String) {
        gameInProgress.set(true)
        // Each call replaces the id, so showing the game UI twice gives two sessions. The id is
        // kept after hiding, so gameplaySessionId still names the session that ended.
        gameplaySessionId = UUID.randomUUID().toString()
        NetflixPlatformProvider.gamePlaySessionId = gameplaySessionId
        Log.debug(TAG, "game UI shown (%s): session %s", reason, gameplaySessionId)
    }

    fun handleGameUiHidden(reason: String) {
        gameInProgress.set(false)
        Log.debug(TAG, "game UI hidden (%s): session %s ends", reason, gameplaySessionId)
    }

    private var sdkScreensOnTop = 0

    /**
     * An SDK screen came on top (started) or left (stopped). SDK screens hand over to each other,
     * so the first to come and the last to leave tell [visibilityCallback].
     */
    @Synchronized
    fun onSdkScreen(onTop: Boolean) {
        if (onTop) {
            // Example: screen A starts (count 0 to 1, visible), screen B starts (1 to 2), A stops
            // (2 to 1), B stops (1 to 0, hidden). A stop at zero is ignored, so the count never
            // goes negative.
            if (sdkScreensOnTop++ == 0) visibilityCallback.onNetflixUiVisible()
        } else if (sdkScreensOnTop > 0 && --sdkScreensOnTop == 0) {
            visibilityCallback.onNetflixUiHidden()
        }
    }

    companion object {
        private const val TAG = "nf_gameSession_logging"

        /** Tells the started SDK's game session, if there is one, that an SDK screen came on top or left. */
        @JvmStatic
        fun reportSdkScreen(onTop: Boolean) {
            val agent = NetflixPlatformProvider.netflixPlatform?.agentRegistry?.getAgent(GameSessionAgent::class.java)
            (agent as? GameSessionAgentImpl)?.session?.onSdkScreen(onTop)
        }
    }

    /** Observes an SDK screen's lifecycle: started, it came on top; stopped, it left. */
    object SdkScreen : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = reportSdkScreen(true)

        override fun onStop(owner: LifecycleOwner) = reportSdkScreen(false)
    }
}
