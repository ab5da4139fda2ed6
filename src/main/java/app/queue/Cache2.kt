/*
 * Plain mutable collections with no locking of their own; RequestBatcher reads pending while
 * synchronized on this instance.
 */
package app.queue

import logging.GraphQLOperation

/**
 * The requests of a RequestBatcher: those pending an answer, and the snapshots of them sent to
 * the server under an id, which a sync command answers item by item.
 */
class Cache2 {
    /** A sent batch: its id and its requests in the order sent. */
    class Snapshot(val id: String, val items: List<Any>)

    val pending = mutableListOf<QueuedRequest>()
    /**
     * LinkedHashMap keeps batches in the order they were put, keyed by id.
     */
    val snapshots = LinkedHashMap<String, Snapshot>()

    companion object {
        val logger = GraphQLOperation("nf_sync_cache")
    }
}
