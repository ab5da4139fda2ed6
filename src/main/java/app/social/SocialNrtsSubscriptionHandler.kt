/*
 * Keeps a player subscribed to real-time social topics and runs a repeating echo message on
 * HandlerUtils.handler. subscribe either sets this handler as the item writer's event receiver and
 * opens the agent connection, or launches SubscribeTopicsAction. That action fills
 * pendingRequests, topicRegistry, subscribed and collecting. Events reach onEvent, which tries
 * topicRegistry first and then falls back to the ContentUnlock handler. echoRunnable reposts
 * itself after every run, so only removeCallbacks stops the loop.
 */
package app.social

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nrts.api.NrtsAgent
import nrts.api.NrtsEvent
import nrts.api.SocialEventListener
import nrts.impl.MessageTransport
import nrts.impl.NrtsAgentImpl
import org.json.JSONException
import org.json.JSONObject

/**
 * This class handles the subscription to social topics.
 */
class SocialNrtsSubscriptionHandler(
    val userAgent: UserAgent,
    val socialNrtsEventHandler: ContentUnlock,
    override val coroutineContext: CoroutineContext,
) : SocialEventListener, CoroutineScope {
    companion object {
        @JvmField
        val MSG_CATEGORY = "ngpMsg"

        /**
         * Sends one echo only while the batcher is connected, but always reposts echoRunnable at
         * the end, so the loop continues whether or not anything was sent.
         */
        private fun sendEchoAndReschedule(handler: SocialNrtsSubscriptionHandler) {
            // The cast throws if the platform, the registry or the NrtsAgent entry is missing, or
            // if that entry is not an NrtsAgentImpl.
            val nrtsAgent = NetflixPlatformProvider.netflixPlatform?.agentRegistry?.agents?.get(
                "NrtsAgent",
            ) as NrtsAgentImpl
            val itemWriter = nrtsAgent.itemWriterFlow.value
            if (itemWriter.batcher.isConnected) {
                // These checks run only when BYPASS_ECHO_CHECK is false; each failed check reposts
                // the runnable and skips this round.
                if (!BYPASS_ECHO_CHECK) {
                    if (!handler.subscribed) {
                        HandlerUtils.handler.postDelayed(handler.echoRunnable, ECHO_RETRY_DELAY)
                        return
                    }
                    if (handler.pendingRequests["ngp-sdk-echo"] == null) {
                        HandlerUtils.handler.postDelayed(handler.echoRunnable, ECHO_RETRY_DELAY)
                        return
                    }
                }
                val origin = JSONObject()
                try {
                    origin.putOpt("category", MSG_CATEGORY)
                    origin.putOpt("type", respondecho)
                    // The upper bound is exclusive, so msgId is a decimal string from 20001 to
                    // Int.MAX_VALUE - 1.
                    origin.putOpt("msgId", Random.nextInt(20001, Int.MAX_VALUE).toString())
                    val payload = JSONObject()
                    payload.putOpt("fieldOne", System.currentTimeMillis())
                    payload.putOpt("fieldTwo", handler.userAgent.currentPlayerId)
                    origin.putOpt("payload", payload)
                } catch (e: JSONException) {
                    Log.a("nf_socialSubscriptionHandler", "buildEchoMsg: $e")
                }
                val msgText = origin.toString()
                Log.a("nf_socialSubscriptionHandler", "sending $respondecho")
                // only sent while the transport is still connected
                if (itemWriter.batcher.isConnected) {
                    (itemWriter.batcher.transport as MessageTransport).send(msgText)
                }
            }
            HandlerUtils.handler.postDelayed(handler.echoRunnable, ECHO_RETRY_DELAY)
        }

        private const val respondecho = "sdk-echo"
        private const val ECHO_RETRY_DELAY = 30_000L

        @JvmField
        val BYPASS_ECHO_CHECK: Boolean = true

        val enabled = RealTimeSwitch
    }

    /**
     * SubscribeTopicsAction sets this before it starts collecting, so at most one collection
     * starts per handler.
     */
    var collecting: Boolean = false
    var subscribed: Boolean = false // true when subscribed to topics
    var collectionJob: Job? = null
    /**
     * Holds one name per SocialTopicName entry, in declaration order.
     */
    val topics: ArrayList<String> =
        ArrayList(SocialTopicName.entries.map { it.topicName })
    /**
     * Maps each topic name to the value NrtsAgent.subscribe returned; the echo checks look up
     * "ngp-sdk-echo" here.
     */
    val pendingRequests: MutableMap<String, Any> = mutableMapOf()

    val topicRegistry = HeaderImpressionLambda()

    val echoRunnable: Runnable =
        Runnable {
            sendEchoAndReschedule(this@SocialNrtsSubscriptionHandler)
        }

    /**
     * Subscribe to social topics.
     */
    fun subscribe(source: String) {
        // With the bypass set, the handler only becomes the item writer's event receiver, opens the
        // channel and starts the echo loop. SubscribeTopicsAction is not launched.
        if (BYPASS_ECHO_CHECK) {
            val nrtsAgent = NetflixPlatformProvider.netflixPlatform?.agentRegistry?.agents?.get(
                "NrtsAgent",
            ) as NrtsAgentImpl
            val itemWriter = nrtsAgent.itemWriterFlow.value
            itemWriter.eventReceiver = this
            // the channel opens once its receiver is set: what the server pushes reaches onEvent
            nrtsAgent.connect()
            // Removing the callback before posting keeps repeated subscribe calls from running
            // several echo loops at once.
            HandlerUtils.handler.removeCallbacks(echoRunnable)
            HandlerUtils.handler.postDelayed(echoRunnable, ECHO_RETRY_DELAY)
            return
        }
        launch {
            SubscribeTopicsAction(this@SocialNrtsSubscriptionHandler, source).invoke()
        }
    }

    /** On event from social events.
     * @param event the received event
     */
    override fun onEvent(event: NrtsEvent) {
        // topicRegistry checks the event against its target's topic; events it does not accept go
        // to socialNrtsEventHandler along with their string form.
        val eventType = event.target().topic
        if (topicRegistry.accepts(eventType, event) == false) {
            // only handle events if we don't have a registered handler
            socialNrtsEventHandler.handle(event.toString(), event)
        }
    }
}
