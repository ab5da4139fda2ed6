/*
 * Only writes a debug log line under the navigation-level manager's tag, formatting the activity
 * and the reason; no session state changes here.
 */
package app.navigation

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import navlevel.NavigationLevelManager

/** Logs that the render session of the activity's current navigation level ended, and why. */
fun NetflixActivity.endRenderNavigationLevelSession(reason: RenderCompletionReason) {
    Log.debug(NavigationLevelManager.tag.logTag, "endRenderNavigationLevelSession %s: %s", this, reason)
}
