/*
 * Owns a Cache2 queue and an ItemWriter, a fresh one by default; the secondary constructor goes
 * through that default before recording the topic arguments.
 */
package app.queue

import app.writer.ItemWriter
import org.json.JSONObject

/**
 * Queues requests for the server and hands the answers sync commands bring to the item writer.
 */
class RequestBatcher(val writer: ItemWriter = ItemWriter()) : Store {
    val queue = Cache2()

    /** The arguments of a real-time topic subscription this request carries. */
    var topicArgs: JSONObject? = null

    constructor(topicArgs: JSONObject) : this() {
        this.topicArgs = topicArgs
    }

    /** Where ready flags go; the item writer. */
    val transport: Any get() = writer

    /** The pending request with this id or tag. */
    fun findRequest(key: String): QueuedRequest? = synchronized(queue) {
        // Returns the earliest pending entry whose id or tag equals key, e.g. pending [id=a tag=x,
        // id=x] with key x returns the first.
        queue.pending.firstOrNull { it.id == key || it.tag == key }
    }
}
