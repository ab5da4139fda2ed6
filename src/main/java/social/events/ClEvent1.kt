package social.events

import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView

/**
 * A player's card was presented in a sheet on parentView.
 */
data class ClEvent1(
    val socialPlayer: SocialPlayer,
    val parentView: AppView?,
    val appView: AppView,
) : ClEvent3
