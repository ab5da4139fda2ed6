package zenvadex.db

import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * The local and the remote copy of one slot, either of which may be missing.
 */
data class SlotTuple(val local: Slot?, val remote: Slot?)
