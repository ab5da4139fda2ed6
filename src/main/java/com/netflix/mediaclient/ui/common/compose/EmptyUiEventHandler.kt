package com.netflix.mediaclient.ui.common.compose

/**
 * Discards every UiEvent passed to it.
 */
class EmptyUiEventHandler : UiEventHandler {
    override fun onUiEvent(uiEvent: UiEvent) {}
}
