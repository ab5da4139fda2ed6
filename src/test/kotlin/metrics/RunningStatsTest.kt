/*
 * Checks how RunningStats summarizes samples: a negative sample is not counted, and the sum of
 * squares appears in the JSON only when the second constructor argument turns it on.
 */
package metrics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class RunningStatsTest {

    @Test
    fun summaryCountsNonNegativeSamplesAndSquaresOnlyWhenTracked() {
        val stats = RunningStats("latency", false)
        stats.add(-1.0)
        assertNull(stats.toSummary())

        listOf(4.0, 0.0, 2.0).forEach(stats::add)
        val summary = stats.toSummary()!!.toJSONObject()
        // Only 4, 0 and 2 count, giving min 0, max 4, count 3 and sum 6.
        assertEquals("""{"min":0,"max":4,"count":3,"sum":6}""", summary.toString())
        assertFalse(summary.has("sumSquares"))

        val squares = RunningStats("size", true).apply { add(3.0); add(1.0) }.toSummary()!!.toJSONObject()
        assertEquals(10.0, squares.getDouble("sumSquares"), 0.0)
    }
}
