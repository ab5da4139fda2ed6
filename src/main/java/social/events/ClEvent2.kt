package social.events

import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView

/**
 * A social action (clientLoggingData) was chosen for player cmp from view's targetView control.
 */
data class ClEvent2(
    val cmp: SocialPlayer,
    val clientLoggingData: PlayerKey,
    val view: AppView?,
    val targetView: AppView,
) : ClEvent3
