/*
 * A typename with nullable success and failure branches for token creation.
 */
package app.graphql

data class CreateGamingWebSocketAccessTokenResult(
  val __typename: String,
  val success: CreateGamingWebSocketAccessTokenSuccessData?,
  val failure: CreateGamingWebSocketAccessTokenFailureData?,
)
