package social.events

import com.netflix.games.social.ui.models.OnlineVisibilitySetting

/**
 * The player picked another online visibility setting.
 */
data class VisibilityChangeUiEvent(val setting: OnlineVisibilitySetting) : SocialUiEvent
