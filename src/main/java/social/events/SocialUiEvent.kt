package social.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * An event of the social settings screens.
 */
sealed interface SocialUiEvent : UiEvent
