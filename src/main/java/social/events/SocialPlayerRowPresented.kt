/*
 * ClEvent3 holding the shown player, its AppView, its FriendSection and its row index.
 */
package social.events

import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView
import ui.socialplayers.FriendSection

data class SocialPlayerRowPresented(
    val socialPlayer: SocialPlayer,
    val appView: AppView,
    val sectionType: FriendSection,
    val row: Int
) : ClEvent3
