package zenvadex.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import gameserver.ServerUserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import status.SlotStatus
import zenvadex.db.DatabaseManagerImpl
import zenvadex.db.SlotState

@RunWith(RobolectricTestRunner::class)
class CloudSaveClientTest {
    // A save goes out through the queue with its checksum, a read stores the server's side, a
    // delete names the stored snapshot, a device slot beside a moved server slot is a conflict, and
    // overlapping saves each send their own request once.
    @Test
    fun saveReadDeleteAndSyncConflict() = ServerUserAgent().use { user ->
        runBlocking {
            val app = RuntimeEnvironment.getApplication()
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            val client = CloudSaveClient(app, user)
            val db = DatabaseManagerImpl(app, null)

            val saved = client.saveSlot("save-1", "mine".toByteArray())
            assertEquals(SlotStatus.OK to "snap-1", saved.status to saved.version)
            assertEquals("""{"slotName":"save-1","snapShotId":null,"base64Data":"bWluZQ==","crc":"${SlotSyncHelper.crc32Checksum("bWluZQ==")}"}""",
                user.sent("NgpProgressSaveSlot").toString())
            assertEquals(listOf("save-1"), db.getSlotIdsByState(SlotState.REMOTE, "player-1"))

            assertEquals("c2VydmVy" to "snap-2", client.readSlot("save-1").let { it.data to it.version })
            assertEquals(SlotStatus.OK, client.deleteSlot("save-1").status)
            assertEquals("snap-2", user.sent("NgpProgressDeleteSlot")["snapShotId"].toString().trim('"'))
            assertNull(db.getSlotByState("player-1", "save-1", SlotState.REMOTE))

            db.saveSlot(Slot("player-1", "save-1", "bG9jYWw=", SlotState.LOCAL, null, null, "2026-01-03T00:00:00Z"))
            val conflict = client.syncSlots().getValue("save-1")
            assertEquals(listOf("c2VydmVy", "bG9jYWw="), listOf(conflict.remote.data, conflict.local.data))

            // saves that overlap each send their own request once, and each hears its answer
            user.server.calls.clear()
            val overlapping = (1..4).map { async(Dispatchers.IO) { client.saveSlot("slot-$it", "mine".toByteArray()) } }.awaitAll()
            assertEquals(List(4) { SlotStatus.OK }, overlapping.map { it.status })
            assertEquals((1..4).map { "\"slot-$it\"" }, user.server.calls.map { it.variables["slotName"].toString() }.sorted())
        }
    }
}
