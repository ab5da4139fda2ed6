/*
 * Same shape as the block variant: a SocialPlayer plus its parent AppView.
 */
package social.events

import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView

data class OnDropDownReportPlayerClick(
    val socialPlayer: SocialPlayer,
    val parentView: AppView
) : SheetEvent
