/*
 * A fun interface, so a lambda taking message and event implements it.
 */
package app.social

import nrts.api.NrtsEvent

/** Handles a social event pushed on the real-time channel: the message text and the event. */
fun interface ContentUnlock {
    fun handle(message: String, event: NrtsEvent)
}
