package nrts.api

/** A message pushed on a subscribed topic; its text is the message as received. */
class NrtsEvent(private val key: ItemKey, private val message: String) {
    fun target(): ItemKey = key

    override fun toString(): String = message
}
