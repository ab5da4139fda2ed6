/*
 * Puts a tagged logo button on the game's current activity and takes it off again; every step
 * finds the button by its tag. ActivityCallbacks follows the lifecycle: a resume asks the manager
 * to attach, a pause of the tracked activity cancels its job and removes the button, and a destroy
 * clears the reference. The three coroutines read and change the manager's plugins, queue and
 * activity state only while holding stateMutex, so attach, plugin adds and release never
 * interleave.
 */
package app.gamemenu

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.storage.CacheStore
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/** The tag the menu button is found by in an activity's window. */
internal const val GAME_MENU_BUTTON_TAG = "game_menu_button"

/** Follows the game's activities: a resumed one gets the button, a paused one loses it. */
internal class ActivityCallbacks(private val manager: GameMenuButtonManager) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = manager.attachToActivity()

    override fun onActivityPaused(activity: Activity) {
        // Only the activity the manager tracks is acted on; pausing any other activity leaves the
        // job and the button alone.
        if (manager.activityRef?.get() === activity) {
            manager.activityJob?.cancel()
            removeButton(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // With the reference cleared, the identity checks in the coroutines fail for this
        // activity, so a late attach adds nothing.
        if (manager.activityRef?.get() === activity) manager.activityRef = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/**
 * After delayMillis the button goes over the activity's window, unless the activity has gone or
 * the game shows no button there; a tap opens the in-game menu. Plugins added before the attach
 * are taken on now.
 */
internal suspend fun DelayedAttachCoroutine(delayMillis: Long, manager: GameMenuButtonManager, activity: Activity) {
    delay(delayMillis)
    manager.stateMutex.withLock {
        // Checked again after the delay and under the lock, because the activity may have finished
        // or been replaced while waiting.
        if (activity.isFinishing || activity.isDestroyed || manager.activityRef?.get() !== activity) return
        // Moves queued plugins until poll returns null, before the enabled check, so they are
        // taken on even when no button is shown.
        generateSequence { manager.pendingPlugins.poll() }.forEach { manager.plugins.add(it) }
        if (!manager.gameMenuButtonInfoProvider.isMenuButtonEnabled(activity)) return
        val content = activity.window.decorView as? ViewGroup ?: return
        // The tag check keeps a second button off a window that already has one, for example after
        // two quick resumes.
        if (content.findViewWithTag<View>(GAME_MENU_BUTTON_TAG) != null) return
        val button = ImageView(activity).apply {
            tag = GAME_MENU_BUTTON_TAG
            setImageResource(R.drawable.ic_logo_netflix_games)
            contentDescription = activity.getString(R.string.netflix_games_brand_logo_a11y)
            setOnClickListener { activity.startActivity(Intent(activity, MenuActivity::class.java)) }
        }
        // Turns 44 dp into pixels. At density 2.0 this gives 88 px, and at 2.625 it gives 115.5,
        // which toInt truncates to 115.
        val size = (44 * activity.resources.displayMetrics.density).toInt()
        content.addView(button, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }
}

/** Takes on a plugin: now when an activity has the button, else at the next attach. */
internal suspend fun PluginCoroutine(manager: GameMenuButtonManager, plugin: CacheStore) {
    manager.stateMutex.withLock {
        // Example: while activityJob is still running or is null, the check fails and the plugin
        // waits in pendingPlugins until the next attach moves it.
        if (manager.activityRef?.get() != null && manager.activityJob?.isCompleted == true) manager.plugins.add(plugin)
        else manager.pendingPlugins.add(plugin)
    }
}

/** Drops the plugins and takes the button off the activity it was on. */
internal suspend fun ReleaseCoroutine(manager: GameMenuButtonManager) {
    manager.stateMutex.withLock {
        manager.plugins.clear()
        // The button is removed from whatever activity the visibility provider reports now, which
        // may not be activityRef; pendingPlugins is not cleared.
        manager.appVisibilityProvider.currentActivity()?.let(::removeButton)
    }
}

private fun removeButton(activity: Activity) {
    val content = activity.window.decorView as? ViewGroup ?: return
    // Removes only the first view that carries the tag, and does nothing if there is none or the
    // decor view is not a ViewGroup.
    content.findViewWithTag<View>(GAME_MENU_BUTTON_TAG)?.let(content::removeView)
}
