/*
 * Runs the handle check and set requests through ServerUserAgent against a local GamesServer. The
 * first test uses the data as served; the second uses data edited as text, so that the
 * availability answer becomes a taken-handle error and the set operation is no longer served.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import gameserver.GamesServer
import gameserver.ServerUserAgent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import status.ResultStatus

@RunWith(RobolectricTestRunner::class)
class HandleRequestsTest {

    // The handle is checked and then set on the server.
    @Test
    fun checkThenSetHandle() = ServerUserAgent().use { user ->
        assertEquals(ResultStatus.OK, runBlocking { CheckHandleAvailabilityRequest(user, "ace").send() }.status)
        // Set returns the full handle it stored; the server's record holds the handle variable as
        // a JSON string, quotes included.
        val set = runBlocking { SetHandleRequest(user, "ace").send() }
        assertEquals(ResultStatus.OK to "ace", set.status to set.handle?.fullHandle)
        assertEquals("\"ace\"", user.sent("upiSetHandle")["handle"].toString())
    }

    // A taken handle comes back with the server's alert; a failed call is a network error.
    @Test
    fun unavailableHandleAndFailedCall() {
        // The resource is edited as text: the available result's typename becomes the unavailable
        // error with an alert whose errorCode is HANDLE_TAKEN, and one id is renamed so the server
        // no longer matches it. Each replaced text must appear exactly as written, or that edit
        // does nothing.
        val data = GamesServer::class.java.classLoader.getResource(GamesServer.DATA_RESOURCE)!!.readText()
            .replace(""""__typename": "UPIHandleAvailable",""", """"__typename": "UPIHandleUnavailableError", "alert": {"__typename": "UPIAlert",
                "title": null, "message": null, "errorCode": "HANDLE_TAKEN", "dismissAction": null, "secondaryAction": null},""")
            .replace("8b1e5d3f-6a2c-4f7e-9d0b-3c5a7e1f9b82", "not-served")
        // A server started on the edited data; use closes the agent, and with it the server.
        ServerUserAgent(GamesServer(data).start()).use { user ->
            val check = runBlocking { CheckHandleAvailabilityRequest(user, "ace").send() }
            assertEquals(ResultStatus.ERROR_HANDLE_UNAVAILABLE to "HANDLE_TAKEN", check.status to check.alert?.errorCode)
            // The set call, which now finds no served operation, comes back as a network error.
            assertEquals(ResultStatus.ERROR_NETWORK, runBlocking { SetHandleRequest(user, "ace").send() }.status)
        }
    }
}
