package nrts.api

import app.queue.RequestBatcher

/** A subscription: the topic and the request that carries the topic's arguments. */
data class ItemKey(val topic: String, val target: RequestBatcher)
