/*
 * Checks the path from a pushed JSON command to a request-batch update: the parsed task tags
 * requests, drops the answered snapshot and records ready flags per owner.
 */
package app.command

import app.error.ErrorReporter
import app.queue.Cache2
import app.queue.QueuedRequest
import app.queue.RequestBatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommandParserTest {
    // A pushed message parses to an UpdateTask, which tags the requests of the answered
    // snapshot and passes each tagged item's ready flag to the writer of its request's owner.
    @Test
    fun parsedCommandMarksItsRequestsReady() {
        val store = RequestBatcher()
        val request = QueuedRequest("req-1", "player-1")
        store.queue.pending.add(request)
        // The snapshot is keyed by the same id the command names as its scope, which is how the
        // command finds its requests.
        store.queue.snapshots["batch-1"] = Cache2.Snapshot("batch-1", listOf(request))

        // parse returns null for input it cannot handle; the !! makes that fail the test.
        CommandParser(store, ErrorReporter())
            .parse("""{"id":"c1","kind":"sync","scope":"batch-1","items":[{"ready":true,"tag":"req-1"}]}""")!!
            .execute()

        assertEquals("req-1", request.tag)
        // The answered snapshot is removed once it has been applied.
        assertEquals(emptyMap<String, Any>(), store.queue.snapshots)
        assertEquals(mapOf<Any?, Boolean>("player-1" to true), store.writer.ready)
    }
}
