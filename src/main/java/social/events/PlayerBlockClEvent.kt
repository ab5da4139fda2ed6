/*
 * Carries one logging event for both outcomes of a player sheet. The shorter constructor builds
 * the closed case with a null action.
 */
package social.events

import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView

/**
 * A player sheet was closed (no action) or its block was confirmed (action BLOCK).
 */
data class PlayerBlockClEvent(
    val socialPlayer: SocialPlayer,
    val action: PlayerKey?,
    val parentView: AppView?,
    val appView: AppView,
) : ClEvent3 {
    constructor(socialPlayer: SocialPlayer, parentView: AppView?, appView: AppView) :
        this(socialPlayer, null, parentView, appView)
}
