/*
 * Checks that NetflixResult.withData carries the data and no error, and that withError carries no
 * data and an error whose code is the number given.
 */
package com.netflix.games

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetflixResultTest {
    @Test
    fun successHasNoErrorAndFailureHasNoData() {
        val success = NetflixResult.withData("player")
        assertEquals("player", success.data)
        assertNull(success.error)

        val failure = NetflixResult.withError<String>(-6003)
        assertNull(failure.data)
        assertEquals(-6003, failure.error?.code)
    }
}
