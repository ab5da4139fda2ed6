/*
 * Separates the slot database from client logging; the database sees only this method.
 */
package zenvadex.listener

import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * Receives the slots DatabaseManagerImpl.logSlotsToCl reads.
 */
interface DatabaseListener {
    fun logSlots(slots: List<Slot>)
}
