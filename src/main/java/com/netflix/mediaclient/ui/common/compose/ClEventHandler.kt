/*
 * Single-method sink for the client-logging events a screen sends.
 */
package com.netflix.mediaclient.ui.common.compose

interface ClEventHandler {
    fun onClEvent(clEvent: ClEvent)
}
