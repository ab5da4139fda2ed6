package nrts.api

/** Receives the events pushed on the real-time channel. */
interface SocialEventListener {
    fun onEvent(event: NrtsEvent)
}
