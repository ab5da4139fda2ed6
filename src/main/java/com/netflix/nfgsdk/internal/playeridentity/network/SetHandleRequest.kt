/*
 * Runs UpiSetHandleMutation and maps the answer to a Result of a status, the handle set and alert
 * fields. Exceptions, including GraphQL errors raised by dataAssertNoErrors, give ERROR_NETWORK,
 * and a missing upiSetHandle gives ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import app.graphql.Handle
import app.graphql.UpiSetHandleMutation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import status.ResultStatus

/**
 * Sets the player's game handle. A refused handle comes with the server's alert.
 */
class SetHandleRequest(private val userAgent: UserAgent, private val handle: String) {

    suspend fun send(): `SetHandleRequest$Result` {
        val result = try {
            userAgent.graphQLRepository.execute(UpiSetHandleMutation(handle)).dataAssertNoErrors.upiSetHandle
        } catch (e: Exception) {
            Log.error(TAG, msg = "set failed: ${e.message}")
            return `SetHandleRequest$Result`(ResultStatus.ERROR_NETWORK, null, null)
        }
        // Any non-null answer that is neither error counts as OK.
        return when {
            result == null -> `SetHandleRequest$Result`(ResultStatus.ERROR_UNKNOWN, null, null)
            // Validation is tested before moderation, so an answer carrying both reports
            // ERROR_VALIDATION with the validation alert.
            result.onUPIHandleValidationError != null ->
                `SetHandleRequest$Result`(ResultStatus.ERROR_VALIDATION, null, result.onUPIHandleValidationError.alert?.alertFields)
            result.onUPIHandleModerationError != null ->
                `SetHandleRequest$Result`(ResultStatus.ERROR_MODERATION, null, result.onUPIHandleModerationError.alert?.alertFields)
            // The success answer selects no handle fields: the handle set is the one sent.
            else -> `SetHandleRequest$Result`(ResultStatus.OK, Handle(result.__typename, handle), null)
        }
    }

    companion object {
        private const val TAG = "nf_setHandle"
    }
}
