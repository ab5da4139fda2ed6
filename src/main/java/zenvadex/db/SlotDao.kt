package zenvadex.db

import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * The slot DAO as CloudSaveDatabase hands it out; SlotDaoImpl implements it.
 */
interface SlotDao {
    /** The first slot of the profile and slot id whose state is one of states, or null. */
    suspend fun getSlotByStates(profileGuid: String, slotId: String, states: List<Int>): Slot?
}
