/*
 * Each call builds a new RetryPolicy from the same fixed constants.
 */
package app.net.retry

import b4.RetryPolicy

object RetryPolicies {
    private fun createRetryPolicy(): RetryPolicy {
        return RetryPolicy(1000, 0.5, 2.0, 60000, 900000)
    }

    fun getRetryPolicy(): RetryPolicy {
        return createRetryPolicy()
    }
}
