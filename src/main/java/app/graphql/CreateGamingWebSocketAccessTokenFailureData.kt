/*
 * Holds the non-null FailureReasonType of a failed token creation.
 */
package app.graphql

import app.graphql.types.FailureReasonType

data class CreateGamingWebSocketAccessTokenFailureData(
  val reason: FailureReasonType,
)
