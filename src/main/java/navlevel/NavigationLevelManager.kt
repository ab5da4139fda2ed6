package navlevel

import app.navigation.ContentRenderer
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.Presentation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import java.util.WeakHashMap
import logging.GraphQLOperation

/**
 * The navigation levels (presented views) each activity has open, each with the client-logging
 * presentation session it opened (-1 when the logger was disabled). Callers lock the manager
 * around a read and change of the maps.
 */
class NavigationLevelManager : ContentRenderer {
    class NavigationLevel(val appView: AppView, var sessionId: Long)

    // Weak keys, so a destroyed activity is not kept; ids are counted, never reused.
    val activityIds = WeakHashMap<NetflixActivity, Int>()
    private var nextActivityId = 0
    val levelsByActivity = HashMap<Int, MutableList<NavigationLevel>>()

    @Synchronized
    fun addLevel(activity: NetflixActivity, view: AppView, trackingInfo: TrackingInfo?) {
        val activityId = activityIds.getOrPut(activity) { nextActivityId++ }
        val sessionId = Logger.INSTANCE.startSession(Presentation(view, trackingInfo)) ?: -1L
        levelsByActivity.getOrPut(activityId) { mutableListOf() }.add(NavigationLevel(view, sessionId))
    }

    /** Logs that the level of [appView] was left; [nextView] is the view shown next, when known. */
    fun endLevel(appView: AppView, nextView: AppView?, trackingInfo: TrackingInfo?) {
        Log.debug(tag.logTag, "endLevel %s -> %s %s", appView, nextView, trackingInfo)
    }

    companion object {
        val tag = GraphQLOperation("nf_navigation_level")
    }
}
