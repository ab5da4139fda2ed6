/*
 * Adapts a SocialEventListener for Flow collection: each emitted NrtsEvent reaches onEvent in
 * order, on the collecting coroutine.
 */
package app.social

import kotlinx.coroutines.flow.FlowCollector
import nrts.api.NrtsEvent
import nrts.api.SocialEventListener

/** Passes each collected event to the listener. */
class ContentLambda(private val listener: SocialEventListener) : FlowCollector<NrtsEvent> {
    override suspend fun emit(value: NrtsEvent) = listener.onEvent(value)
}
