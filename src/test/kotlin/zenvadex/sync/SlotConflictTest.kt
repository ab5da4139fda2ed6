/*
 * Checks SlotSyncHelper on its own: building a conflict from the slot rows stored in the database,
 * and mapping failures and profile changes to SlotStatus values.
 */
package zenvadex.sync

import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.SlotStatus
import zenvadex.db.DatabaseManagerImpl

@RunWith(RobolectricTestRunner::class)
class SlotConflictTest {

    // A slot kept on the device beside the server's copy is a conflict: the taken-over local slot
    // (state 2) wins over other local states, epoch-millis times become ISO, and the conflict
    // holds the server's side first.
    @Test
    fun localAndRemoteSlotsMakeAConflict() = runBlocking {
        val db = DatabaseManagerImpl(RuntimeEnvironment.getApplication(), null)
        db.saveSlot(Slot("p", "save-1", "cmVtb3Rl", 0, "snap/1", null, "2026-01-01T00:00:00Z"))
        // A pending state-3 row with a request id; the helper must pick the taken-over row below
        // over it.
        db.saveSlot(Slot("p", "save-1", "cGVuZGluZw==", 3, null, "req-1", null))
        // createLocalSlot turns this state-3 slot into the taken-over local row, with timestamp 0
        // in epoch millis.
        db.saveSlot(SlotSyncHelper.createLocalSlot("p", Slot("p", "save-1", "bWluZQ==", 3, null, null, "0")))

        val conflict = SlotSyncHelper.createConflict(SlotSyncHelper.loadSlotTuple("p", "save-1", db))
        assertEquals("cmVtb3Rl" to "2026-01-01T00:00:00Z", conflict.remote.data to conflict.remote.timestamp)
        // Millisecond 0 becomes the ISO epoch instant, which may carry a .000 fraction; the
        // replace drops it before comparing.
        assertEquals("bWluZQ==" to "1970-01-01T00:00:00Z", conflict.local.data to conflict.local.timestamp?.replace(".000", ""))
    }

    @Test
    fun failuresMapToRetryableStatuses() {
        assertEquals(SlotStatus.NETWORK, SlotSyncHelper.mapExceptionToStatus(com.apollographql.apollo3.exception.ApolloNetworkException("down")))
        assertEquals(SlotStatus.DISK_ACCESS, SlotSyncHelper.mapExceptionToStatus(net.sqlcipher.database.SQLiteFullException()))
        // Differing profile ids p and q turn even an OK status into the player-switch status.
        assertEquals(SlotStatus.INTERRUPTED_BY_PLAYER_SWITCH, SlotSyncHelper.resolveStatus(SlotStatus.OK, null, "p", "q"))
        assertEquals(listOf(true, false), listOf(SlotStatus.INTERNAL, SlotStatus.DISK_ACCESS).map(SlotSyncHelper::isRetryable))
    }
}
