package social.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * An event of the player sheets and rows; the list view models' UiEventDispatcher handles these.
 */
interface SheetEvent : UiEvent
