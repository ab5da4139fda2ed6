package nrts.impl

/** The push channel's outgoing side; in-process, the messages sent are kept in order. */
class MessageTransport {
    val sent = ArrayList<String>()

    fun send(text: String) {
        synchronized(sent) { sent.add(text) }
    }
}
