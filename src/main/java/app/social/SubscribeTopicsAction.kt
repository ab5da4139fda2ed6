/*
 * Subscribes each handler topic for the current player, then starts collecting the item writer's
 * events with a ContentLambda. Its flags on the handler keep repeated runs from subscribing or
 * collecting twice.
 */
package app.social

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import nrts.api.ItemKey
import nrts.api.NrtsAgent
import nrts.impl.NrtsAgentImpl
import app.queue.RequestBatcher
import org.json.JSONObject

class SubscribeTopicsAction(
    private val handler: SocialNrtsSubscriptionHandler,
    private val source: String,
) {
    suspend operator fun invoke() {
        // subscribed is set below even when no topic was subscribed, so every later run returns
        // here.
        if (handler.subscribed) {
            Log.a("nf_socialSubscriptionHandler", "already subscribed to Topics, skip source: $source")
            return
        }
        Log.a("nf_socialSubscriptionHandler", "subscribe to Topics source: $source")
        handler.collectionJob?.cancel()
        handler.collectionJob = null
        val nrtsAgent = NetflixPlatformProvider.netflixPlatform?.agentRegistry?.agents?.get(
            "NrtsAgent",
        ) as NrtsAgentImpl
        // With a null player id, no topic is subscribed and the registry is not updated, yet
        // subscribed is still set to true.
        handler.userAgent.currentPlayerId?.let { playerId ->
            handler.topics.forEach { topic ->
                // skip echo topic
                if (topic.equals("ngp-sdk-echo").not()) {
                    val topicArgsBody =
                        JSONObject().also { it.put("ucid", playerId) }
                    val target = RequestBatcher(topicArgsBody)
                    val itemKey = ItemKey(topic, target)
                    // A new subscribe result replaces any earlier entry for the same topic.
                    handler.pendingRequests[topic] = nrtsAgent.subscribe(itemKey)
                }
            }
            // Registers the full list, the echo topic included.
            handler.topicRegistry.register(handler.topics)
        }
        handler.subscribed = true
        if (handler.collecting.not()) {
            handler.collecting = true
            val itemWriter = nrtsAgent.itemWriterFlow.value
            itemWriter.events.collect(ContentLambda(handler))
        }
    }
}
