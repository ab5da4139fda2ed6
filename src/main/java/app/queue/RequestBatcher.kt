package app.queue

import app.writer.ItemWriter

/**
 * Queues requests for the server and hands the answers sync commands bring to the item writer.
 */
class RequestBatcher(val writer: ItemWriter = ItemWriter()) : Store {
    val queue = Cache2()

    /** Where ready flags go; the item writer. */
    val transport: Any get() = writer

    /** The pending request with this id or tag. */
    fun findRequest(key: String): QueuedRequest? = synchronized(queue) {
        queue.pending.firstOrNull { it.id == key || it.tag == key }
    }
}
