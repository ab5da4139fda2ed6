/*
 * Holds the outcome of setting a handle, a ResultStatus, the handle if present and an optional
 * alert, and toString prints all three under the short name Result.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import app.graphql.Handle
import status.ResultStatus

data class `SetHandleRequest$Result`(
  val status: ResultStatus,
  val handle: Handle?,
  val alert: AlertFields?,
) {
  override fun toString(): String = "Result(status=$status, handle=$handle, alert=$alert)"
}
