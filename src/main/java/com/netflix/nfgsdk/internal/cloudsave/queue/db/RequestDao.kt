package com.netflix.nfgsdk.internal.cloudsave.queue.db

/**
 * The request queue's DAO; zenvadex.queue.db.RequestDaoImpl implements it.
 */
interface RequestDao {
    /** Stores the request in a transaction of its own. */
    suspend fun insertInTransaction(requestEntry: RequestEntry)
}
