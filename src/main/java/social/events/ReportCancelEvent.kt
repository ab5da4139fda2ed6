package social.events

import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView

/**
 * The player cancelled a confirmation sheet (appView) for socialPlayer.
 */
data class ReportCancelEvent(
    val socialPlayer: SocialPlayer,
    val parentView: AppView?,
    val appView: AppView,
) : ClEvent3
