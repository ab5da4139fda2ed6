package social.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * Looks a player up by game handle.
 */
data class SearchEvent(val query: String) : UiEvent
