/*
 * Adds and removes navigation levels on the manager behind a ContentRenderer, keyed by the
 * activity that owns them. Removal runs under the manager's lock. It resolves the activity's id,
 * may end the current level, and drops the matching level from that activity's list. It then
 * closes any render and logging session the level still holds.
 */
package app.navigation

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import navlevel.NavigationLevelManager

object NavigationLevelHelper {
    /**
     * The renderer is cast to NavigationLevelManager, so a renderer of any other type throws
     * ClassCastException.
     */
    fun addNavigationLevel(renderer: ContentRenderer, activity: NetflixActivity, view: AppView, trackingInfo: TrackingInfo? = null) {
        (renderer as NavigationLevelManager).addLevel(activity, view, trackingInfo)
    }

    fun removeNavigationLevel(renderer: ContentRenderer, activity: NetflixActivity, appView: AppView, trackingInfo: TrackingInfo? = null, liftTopLevel: Boolean = true) {
        val navigationLevelManager = renderer as NavigationLevelManager
        // Holding the manager's monitor keeps the id lookup, list edits and session reset atomic
        // against other callers that lock the same manager.
        synchronized(navigationLevelManager) {
            val activityId = navigationLevelManager.activityIds[activity]
            if (activityId != null) {
                // endLevel is skipped only when this is the sole tracked activity and it holds at
                // most one level.
                if (navigationLevelManager.levelsByActivity.size > 1 || (navigationLevelManager.levelsByActivity[activityId]?.size ?: 0) > 1) navigationLevelManager.endLevel(appView, null, trackingInfo)
                val levels = navigationLevelManager.levelsByActivity[activityId]
                // asReversed gives a reversed view rather than a copy, so with liftTopLevel the
                // newest match wins. For example, levels [A, B, A] lose the A at index 2, and
                // otherwise the A at index 0.
                val levelsDescending = if (liftTopLevel) levels?.asReversed() else levels
                val navigationLevel = levelsDescending?.firstOrNull { it.appView === appView }
                if (navigationLevel != null) {
                    levels?.remove(navigationLevel)
                    // -1 means no session is open for this level
                    if (navigationLevel.sessionId != -1L) {
                        activity.endRenderNavigationLevelSession(RenderCompletionReason.Canceled)
                        val sessionId = navigationLevel.sessionId
                        val logger = Logger.INSTANCE
                        if (!logger.isDisabled) {
                            Log.debug(NavigationLevelManager.tag.logTag, "stopNavigationLevelSession sessionId: $sessionId :")
                            logger.endSession(sessionId)
                        }
                        // The id is reset even when logging is disabled, so a later removal will
                        // not end the same session again.
                        navigationLevel.sessionId = -1L
                    }
                } else {
                    Log.error(NavigationLevelManager.tag.logTag, "removeNavigationLevel couldn't find appView: $appView")
                }
            } else {
                Log.error(NavigationLevelManager.tag.logTag, "removeNavigationLevel() activityId not found $activity")
            }
        }
    }
}
