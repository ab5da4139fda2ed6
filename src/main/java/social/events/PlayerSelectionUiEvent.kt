package social.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * Closes the player sheet (cancelling a load under way); notify tells the dialog host to finish,
 * event is dispatched once the sheet is reset.
 */
data class PlayerSelectionUiEvent(
    val notify: Boolean,
    val event: UiEvent? = null,
) : SheetEvent
