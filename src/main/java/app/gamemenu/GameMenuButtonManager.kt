package app.gamemenu

import android.app.Activity
import android.app.Application
import android.content.Context
import app.storage.CacheStore
import app.visibility.AppVisibilityProvider
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Deque
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Manager for the game menu button.
 *
 * Keeps a weak reference to the currently visible activity and launches
 * plugin work on its own coroutine scope.
 *
 * @param context Context whose application receives the activity lifecycle callbacks.
 * @param appVisibilityProvider Provider of the currently visible activity.
 * @param gameMenuButtonInfoProvider Provider for game menu button info.
 */
internal class GameMenuButtonManager(
    val context: Context,
    val appVisibilityProvider: AppVisibilityProvider,
    val gameMenuButtonInfoProvider: GameMenuButtonInfoProvider,
    override val coroutineContext: CoroutineContext
) : CoroutineScope {

    /**
     * Concurrent deque, so it can be read and changed from the launched coroutines as well as from
     * the caller's thread without holding stateMutex.
     */
    val pendingPlugins: Deque<CacheStore> = ConcurrentLinkedDeque()
    /**
     * Replay of 1 lets a collector that subscribes after an attach still see the latest signal;
     * release() clears it again.
     */
    val visibilityFlow = MutableSharedFlow<Unit>(replay = 1)
    
    /**
     * Weak, so the manager never keeps a destroyed activity alive.
     */
    var activityRef: WeakReference<Activity>? = null
    var activityJob: Job? = null
    val plugins = ArrayList<CacheStore>()
    
    val stateMutex = Mutex()
    val lifecycleCallbacks = ActivityCallbacks(this)

    init {
        // Runs before the callbacks are registered, so an activity that is already visible is
        // picked up; the callbacks only report later events.
        attachToActivity()
        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Called when manager should clean up resources.
     */
    fun release() {
        (context.applicationContext as Application)
            .unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        
        activityRef = null
        activityJob?.cancel()
        activityJob = null
        
        pendingPlugins.clear()
        // Without this, a collector subscribing after release would still get the last visibility
        // signal.
        visibilityFlow.resetReplayCache()
        
        launch { ReleaseCoroutine(this@GameMenuButtonManager) }
    }

    /**
     * Add a plugin to be processed by the manager.
     */
    fun addPlugin(plugin: CacheStore) {
        launch { PluginCoroutine(this@GameMenuButtonManager, plugin) }
    }

    /**
     * Attaches to the current activity unless it is finishing or destroyed.
     */
    fun attachToActivity() {
        // Finishing or destroyed activities are skipped; with no usable activity the previous
        // attachment is left untouched.
        val activity = appVisibilityProvider.currentActivity()
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?: return

        // The old job is cancelled before replacing it, so at most one delayed attach is running
        // at a time.
        activityRef = null
        activityJob?.cancel()
        activityJob = null
        
        activityRef = WeakReference(activity)
        // The coroutine captures the activity strongly until it ends or is cancelled.
        activityJob = launch { DelayedAttachCoroutine(3000L, this@GameMenuButtonManager, activity) }
        
        // tryEmit does not suspend, so it can be called from this plain function.
        visibilityFlow.tryEmit(Unit)
    }
}
