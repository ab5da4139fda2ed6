/*
 * UI events shared across screens; all but CloseErrorDialog are stateless singletons.
 */
package com.netflix.mediaclient.ui.common.compose

sealed interface BaseUiEvent : UiEvent {
    object NavigationBack : BaseUiEvent
    object Refresh : BaseUiEvent
    object BackToGame : BaseUiEvent
    object RetryConnectivity : BaseUiEvent
    /**
     * Holds an optional follow-up event, which may be null. Its toString prints the decoded
     * prefix, then the event, then ')'.
     */
    data class CloseErrorDialog(val uiEventOnClose: UiEvent?) : BaseUiEvent {
        override fun toString(): String {
            return toStringPrefix + uiEventOnClose + ')'
        }
        companion object {
            private val toStringPrefix = decodeString("")
        }
    }
}
