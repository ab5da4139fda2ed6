/*
 * Tracks the last resumed activity through lifecycle callbacks and clears it on that activity's
 * pause, so currentActivity is null between a pause and the next resume.
 */
package app.visibility

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The SDK's [AppVisibilityProvider]: the game's activity resumed now, followed through the
 * application's activity lifecycle callbacks (registered here, so before a manager that asks it).
 */
class ResumedActivityProvider(application: Application) : AppVisibilityProvider, Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so this reference never keeps an activity in memory; null until a resume is seen after
     * registration.
     */
    private var resumed: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun currentActivity(): Activity? = resumed?.get()

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a late pause of another activity from clearing the newer one.
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
