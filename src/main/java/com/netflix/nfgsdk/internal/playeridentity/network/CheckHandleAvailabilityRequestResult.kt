/*
 * Holds the outcome of a handle availability check, a ResultStatus and an optional alert, and
 * toString prints both under the short name Result.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import status.ResultStatus

data class `CheckHandleAvailabilityRequest$Result`(
  val status: ResultStatus,
  val alert: AlertFields?
) {
  override fun toString(): String = "Result(status=$status, alert=$alert)"
}
