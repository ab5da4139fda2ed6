/*
 * Connects the real-time channel and routes what it pushes. subscribe writes a topic and its
 * arguments as JSON onto the transport, and connect opens the transport and parses each pushed
 * text into an NrtsEvent. deliver then hands each event to the current receiver and to the shared
 * flow. All three read the writer in itemWriterFlow at call time, so replacing that value switches
 * transport, receiver and flow together.
 */
package nrts.impl

import app.queue.RequestBatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import nrts.api.ItemKey
import nrts.api.NrtsAgent
import nrts.api.NrtsEvent
import nrts.api.SocialEventListener
import org.json.JSONObject

/** The channel's connection state and its transport. */
class NrtsConnection(val transport: MessageTransport = MessageTransport()) {
    @Volatile
    var isConnected: Boolean = true
}

/** Where pushed events go: the event receiver, and the event flow for collectors. */
class NrtsItemWriter(val batcher: NrtsConnection = NrtsConnection()) {
    @Volatile
    var eventReceiver: SocialEventListener? = null
    /**
     * With no collector, events are not kept. When 64 are already waiting for a slow collector,
     * further tryEmit calls fail and those events are lost.
     */
    val events = MutableSharedFlow<NrtsEvent>(extraBufferCapacity = 64)
}

/**
 * The real-time agent. Subscriptions are sent over the transport; the events the channel brings
 * (deliver()) go to the event receiver and the event flow.
 */
class NrtsAgentImpl : NrtsAgent {
    val itemWriterFlow = MutableStateFlow(NrtsItemWriter())

    override fun getAgentName(): String = "NrtsAgent"

    override fun getDependencies(): List<String> = emptyList()

    override fun isReady(): Boolean = true

    /** Sends the subscription for the key's topic; the key stands for the pending request. */
    fun subscribe(key: ItemKey): ItemKey {
        // The sent text has the form {"topic": ..., "args": ...}, with args taken from the key's
        // target.
        val message = JSONObject().put("topic", key.topic).put("args", key.target.topicArgs)
        // Called before connect, this sends nothing, since the transport has no socket until it is
        // opened.
        itemWriterFlow.value.batcher.transport.send(message.toString())
        return key
    }

    /**
     * Opens the channel (once); each text the server pushes, {"topic": ..., "message": {...}}, is
     * delivered as an event of that topic whose text is the message.
     */
    fun connect() {
        itemWriterFlow.value.batcher.transport.open { text ->
            val pushed = JSONObject(text)
            // A missing topic reads as an empty string; a missing message gives null from opt,
            // which toString turns into the text "null".
            deliver(NrtsEvent(ItemKey(pushed.optString("topic"), RequestBatcher()), pushed.opt("message").toString()))
        }
    }

    fun deliver(event: NrtsEvent) {
        val writer = itemWriterFlow.value
        // The receiver is called first, on the caller's thread, before the flow emission.
        writer.eventReceiver?.onEvent(event)
        // The result is ignored, so an event that does not fit the buffer is dropped without
        // notice.
        writer.events.tryEmit(event)
    }
}
