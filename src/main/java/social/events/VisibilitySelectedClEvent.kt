package social.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting

/**
 * Logs the choice of a visibility setting on the given screen.
 */
data class VisibilitySelectedClEvent(
    val setting: OnlineVisibilitySetting,
    val view: AppView,
) : SocialClEvent
