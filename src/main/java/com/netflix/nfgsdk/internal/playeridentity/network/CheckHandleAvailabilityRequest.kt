/*
 * Runs UpiHandleAvailabilityQuery for one handle and folds every outcome into a Result of a status
 * and optional alert fields. Any exception from the request or from dataAssertNoErrors ends as
 * ERROR_NETWORK; otherwise the answer's variant picks the status.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import app.graphql.UpiHandleAvailabilityQuery
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import status.ResultStatus

/**
 * Asks the server whether a game handle is free; an unavailable one comes with the server's alert.
 */
class CheckHandleAvailabilityRequest(private val userAgent: UserAgent, private val handle: String) {

    suspend fun send(): `CheckHandleAvailabilityRequest$Result` {
        val availability = try {
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, so
            // server-side errors also take the ERROR_NETWORK path.
            userAgent.graphQLRepository.execute(UpiHandleAvailabilityQuery(handle)).dataAssertNoErrors.upiHandleAvailability
        } catch (e: Exception) {
            Log.error(TAG, msg = "check failed: ${e.message}")
            return `CheckHandleAvailabilityRequest$Result`(ResultStatus.ERROR_NETWORK, null)
        }
        // A null availability, or one with neither variant set, falls through to ERROR_UNKNOWN.
        return when {
            availability?.onUPIHandleAvailable != null -> `CheckHandleAvailabilityRequest$Result`(ResultStatus.OK, null)
            availability?.onUPIHandleUnavailableError != null -> `CheckHandleAvailabilityRequest$Result`(
                ResultStatus.ERROR_HANDLE_UNAVAILABLE,
                availability.onUPIHandleUnavailableError.alert?.alertFields,
            )
            else -> `CheckHandleAvailabilityRequest$Result`(ResultStatus.ERROR_UNKNOWN, null)
        }
    }

    companion object {
        private const val TAG = "nf_checkHandleAvailability"
    }
}
