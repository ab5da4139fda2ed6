/*
 * Maps each slot to a log record and sends all the records as a single event.
 */
package zenvadex.listener

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SummarizeZenvaDexDB
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import zenvadex.db.SlotState

/**
 * Logs the slots as a SummarizeZenvaDexDB client-logging event.
 */
class DatabaseListenerImpl : DatabaseListener {
    override fun logSlots(slots: List<Slot>) {
        // State codes become names through SlotState.stateString, so a CONFLICT slot logs
        // "CONFLICT". An empty list still logs one event with no records.
        val records = slots.map { CloudSaveDbRecord(it.slotId, SlotState.stateString(it.state), it.lastSnapshotId) }
        Logger.logEvent(SummarizeZenvaDexDB(records.toTypedArray(), null))
    }
}
