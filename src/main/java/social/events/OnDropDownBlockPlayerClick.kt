/*
 * Sheet event carrying the selected SocialPlayer and the AppView it came from.
 */
package social.events

import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView

data class OnDropDownBlockPlayerClick(
    val socialPlayer: SocialPlayer,
    val parentView: AppView
) : SheetEvent
