/*
 * Exercises DatabaseManagerImpl's slot table under Robolectric: saving, updating, reading and
 * deleting rows keyed by profile, slot id and state. It also opens a version 1 file that lacks the
 * remote timestamp column.
 */
package zenvadex.db

import android.database.sqlite.SQLiteDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloudSaveDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    // Slots are kept per state; reads, ids, snapshot ids and deletes pick rows by state or request.
    @Test
    fun savesReadsAndDeletesSlotsByStateAndRequest() = runBlocking {
        val db = DatabaseManagerImpl(context, null)
        // State is part of the primary key, so one slot id can hold one row per state; slot a gets
        // two rows here.
        db.saveSlot(Slot("p", "a", "remote", 0, "snap/7", null, "2024-01-01T00:00:00Z"))
        db.saveSlot(Slot("p", "a", "mine", 3, null, "req-1", null))
        db.saveSlot(Slot("p", "b", "conflict", 1, null, "req-2", null))
        // Same profile, slot, state and request as the row above; only the content changes.
        db.updateSlot(Slot("p", "a", "mine2", 3, null, "req-1", null))

        assertEquals("mine2", db.getSlotByRequest("p", "a", "req-1")!!.content)
        assertEquals("remote", db.getSlotByState("p", "a", 0)!!.content)
        assertEquals("mine2", db.getSlotsByIds("p", "a", DatabaseDefaults.localStates())!!.content)
        // Ids come one per row, so a appears twice.
        assertEquals(listOf("a", "a", "b"), db.getSlotIds("p").sorted())
        assertEquals(listOf("a"), db.getSlotIdsByState(3, "p"))
        assertEquals("snap/7", db.getSnapshotId("p", "a"))
        // The ids are distinct: a comes from its state-3 row and b from its state-1 row.
        assertEquals(listOf("a", "b"), db.getLocalAndConflictIds("p").sorted())

        // No row has the request other, so nothing is deleted here.
        db.deleteSlotByRequest("p", "a", "other")
        db.deleteOtherStateSlot("p", "a") // keeps only the remote row
        assertNull(db.getSlotByState("p", "a", 3))
        db.deleteSlotByState("p", "b", 1)
        // Removes a's last remaining row, the remote one.
        db.deleteSlotById("p", "a")
        assertEquals(emptyList<String>(), db.getSlotIds("p"))
    }

    // A version 1 file gains remote_timestamp when the database opens at version 2.
    @Test
    fun migratesVersion1() = runBlocking {
        // Uses the same file name that DatabaseManagerImpl opens. The databases folder may not
        // exist yet, hence mkdirs.
        val file = context.getDatabasePath("encrypted-cloud-save").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))")
            it.execSQL("INSERT INTO slot_table VALUES ('p', 'a', 'old', 0, 's1', NULL)")
            it.version = 1
        }
        val db = DatabaseManagerImpl(context, null)
        assertEquals(Slot("p", "a", "old", 0, "s1", null, null), db.getSlotByState("p", "a", 0))
        // Same profile, slot and state as the old row; the read below shows the save used the new
        // column.
        db.saveSlot(Slot("p", "a", "new", 0, "s2", null, "t"))
        assertEquals("t", db.getSlotByState("p", "a", 0)!!.remoteTimestamp)
    }
}
