/*
 * Provides a no-op event handler whose handleEvent discards every event it receives.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

object FakeDiscoveryMenuFragmentEventHandler : DiscoveryMenuFragmentEventHandler {
    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        // Intentionally does nothing
    }
}
