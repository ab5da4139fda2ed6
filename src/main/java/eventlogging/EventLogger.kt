/*
 * A single method hands each DiscreteEvent to the implementation for logging.
 */
package eventlogging

import com.netflix.cl.model.event.discrete.DiscreteEvent

/**
 * A client-logging event logger (com.netflix.cl.Logger is the SDK's one).
 */
interface EventLogger {
    fun logEvent(event: DiscreteEvent)
}
