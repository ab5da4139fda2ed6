/*
 * Accumulates the count, sum, minimum and maximum of non-negative samples, and optionally their
 * sum of squares. Callers feed values through add and then read toSummary, which packs them into
 * SummaryStatistics. The companion's string extension keeps its table shared by every instance.
 */
package metrics

import com.netflix.cl.model.SummaryStatistics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class RunningStats(name: String, private val trackSquares: Boolean) {
    companion object {
        private val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        private var table: CharArray? = null

        // Lazily builds the XOR key table, then XORs each char with its entry.
        fun String.unscramble(): String {
            // The table is built on the first call and reused by later calls.
            if (table == null) {
                val n = 0x7fff

                table = CharArray(n)
                var i = 0x3

                repeat(n) {
                    table!![it] = ((i + (i xor it) + 0x31) % 0x3F).also { i = it }.toChar()
                }
            }

            val chars = toCharArray()
            return String(CharArray(chars.size) { (chars[it].code xor table!![it].code).toChar() })
        }
    }

    var sum = 0.0
        private set

    private var sumSquares = 0.0
    private var count = 0L
    private var min = Double.MAX_VALUE
    private var max = Double.MIN_VALUE

    fun add(e: Double) {
        // Negative and NaN inputs are skipped; for example, adding 2.0, -1.0 and 3.0 gives count
        // 2, sum 5, min 2, max 3 and sumSquares 13.
        if (e >= 0) {
            ++count
            sum += e
            if (trackSquares) {
                sumSquares += e * e
            }
            if (e < min) {
                min = e
            }
            if (e > max) {
                max = e
            }
        }
    }

    fun hasSamples() = count > 0

    /**
     * Null until a sample is accepted; sumSquares is passed only when trackSquares is set.
     */
    fun toSummary() = if (!hasSamples()) {
        null
    } else {
        SummaryStatistics(
            min, max,
            if (trackSquares) sumSquares else null,
            count, sum
        )
    }
}
