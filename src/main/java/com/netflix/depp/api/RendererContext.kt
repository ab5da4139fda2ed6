/*
 * Holds a paging flag and two callbacks. onEvent sends each UiEvent to exactly one callback,
 * chosen by which enum its type belongs to.
 */
package com.netflix.depp.api

/**
 * What the renderers share: whether a further page is being loaded (no more is asked for then),
 * and where actions and displays are reported.
 */
class RendererContext(
    val isPaging: Boolean,
    private val onAction: (UiEvent) -> Unit,
    private val onDisplay: (UiEvent) -> Unit,
) {
    fun onEvent(event: UiEvent) {
        when (event.type) {
            is UiEvent.ActionType -> onAction(event)
            is UiEvent.DisplayType -> onDisplay(event)
        }
    }
}
