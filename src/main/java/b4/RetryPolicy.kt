/*
 * Hands out randomized, growing retry delays and tracks their sum; callers check canRetry before
 * each nextDelayMs.
 */
package b4

import kotlin.random.Random

/**
 * Exponential backoff: each delay is the current interval spread by the randomization factor,
 * then the interval grows by the multiplier up to maxIntervalMs. Retries stop once the delays
 * handed out reach maxElapsedMs.
 */
open class RetryPolicy(
    private val initialIntervalMs: Long = 1000,
    private val randomizationFactor: Double = 0.5,
    private val multiplier: Double = 2.0,
    private val maxIntervalMs: Long = 60000,
    private val maxElapsedMs: Long = 900000
) {
    private var currentIntervalMs = initialIntervalMs
    private var elapsedMs = 0L

    fun canRetry(): Boolean = elapsedMs < maxElapsedMs

    fun nextDelayMs(): Long {
        val spread = randomizationFactor * currentIntervalMs
        // The +1 keeps the top value reachable after truncation: with the defaults the first delay
        // falls in 500..1500 ms, and the interval then doubles to 2000, capping at 60000 after
        // 32000.
        val delay = (currentIntervalMs - spread + Random.nextDouble() * (2 * spread + 1)).toLong()
        currentIntervalMs = minOf((currentIntervalMs * multiplier).toLong(), maxIntervalMs)
        elapsedMs += delay
        return delay
    }
}
