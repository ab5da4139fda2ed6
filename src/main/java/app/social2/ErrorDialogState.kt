package app.social2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * The error dialog of a social screen: shown or not, the error code it tells of, and the event
 * sent on through CloseErrorDialog when the player closes it (a retry, or a reset of the sheet).
 */
data class ErrorDialogState(
    val show: Boolean,
    val errorCode: Int? = null,
    val onRetry: UiEvent? = null,
)
