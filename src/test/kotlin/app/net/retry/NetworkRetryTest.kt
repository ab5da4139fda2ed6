/*
 * Checks the retry policy's jittered exponential delays and its total time budget. It also checks
 * that NetworkStatusProvider follows the ConnectivityManager's active network, which Robolectric's
 * shadow lets the test remove.
 */
package app.net.retry

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkRetryTest {
    // Delays start near 1 s (+-50%), double up to the 60 s cap, and stop after 15 min in all.
    @Test
    fun retryPolicyBacksOffExponentiallyUntilItsBudgetIsSpent() {
        val policy = RetryPolicies.getRetryPolicy()
        val first = policy.nextDelayMs()
        // A 1000 ms base with ±50% jitter gives 500..1500.
        assertTrue(first in 500..1500)
        val second = policy.nextDelayMs()
        // Doubled to 2000 ms with ±50% jitter gives 1000..3000.
        assertTrue(second in 1000..3000)
        var total = first + second
        var last = second
        while (policy.canRetry()) {
            last = policy.nextDelayMs()
            // The 60000 ms cap plus 50% jitter gives the 90000 upper bound.
            assertTrue(last <= 90000)
            total += last
        }
        // canRetry turns false only once at least 900000 ms (15 min) of delays has been handed
        // out.
        assertTrue(total >= 900000)
        // By then the delays sit at the cap, and the lowest jittered value of 60000 is 30000.
        assertTrue(last >= 30000)
    }

    @Test
    fun networkStatusFollowsTheActiveNetwork() {
        val context = RuntimeEnvironment.getApplication()
        val provider = NetworkStatusProvider(context)
        assertEquals(FooterImpressionLambda.ONLINE, provider.getNetworkStatus().status)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network info has to read as OFFLINE.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertEquals(FooterImpressionLambda.OFFLINE, provider.getNetworkStatus().status)
    }
}
