/*
 * Turns social telemetry events into logged Selected events. A visibility selection is recorded as
 * a select command on the button for the chosen setting, with the event's view as parent, and is
 * then noted in the debug log. Other ClEvent types are ignored.
 */
package app.social2

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import social.events.SocialClEvent
import social.events.VisibilitySelectedClEvent

/**
 * A Handler for all social-related Telemetry.
 *
 */
class SocialClEventHandler(private val viewModel: OnlineVisibilityViewModel) : ClEventHandler {

    override fun onClEvent(clEvent: ClEvent) {
        if (clEvent is SocialClEvent) {
            when (clEvent) {
                is VisibilitySelectedClEvent -> {
                    val parentView = clEvent.view
                    // Each visibility setting is logged as the button that selects it
                    val view = when (clEvent.setting) {
                        // This when is used as a value, so it must be exhaustive, and a new
                        // OnlineVisibilitySetting needs its own branch here.
                        OnlineVisibilitySetting.SELF_ONLY -> AppView.socialOnlineVisibilitySelfOnlyButton
                        OnlineVisibilitySetting.FRIENDS_ONLY -> AppView.socialOnlineVisibilityFriendsOnlyButton
                    }
                    val selected = Selected(view, parentView, CommandValue.SelectCommand, null)
                    Logger.INSTANCE.logEvent(selected)
                    // The debug line prints only the button view, not the parent.
                    Log.d("SocialClImpl", "logSelectedEvent() called with: view = $view, ")
                }
            }
        }
    }
}
