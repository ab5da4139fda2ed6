/*
 * Single-method sink a screen sends its UI events to.
 */
package com.netflix.mediaclient.ui.common.compose

interface UiEventHandler {
    fun onUiEvent(uiEvent: UiEvent)
}
