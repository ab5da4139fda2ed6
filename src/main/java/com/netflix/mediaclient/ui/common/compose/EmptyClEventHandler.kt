package com.netflix.mediaclient.ui.common.compose

/**
 * Discards every ClEvent passed to it.
 */
class EmptyClEventHandler : ClEventHandler {
    override fun onClEvent(clEvent: ClEvent) {}
}
