package social.events

import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * A client-logging event of the social settings screens.
 */
sealed interface SocialClEvent : ClEvent
