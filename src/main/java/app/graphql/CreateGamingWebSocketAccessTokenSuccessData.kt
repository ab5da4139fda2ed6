/*
 * The created gaming WebSocket access token together with its nonceB64 value.
 */
package app.graphql

data class CreateGamingWebSocketAccessTokenSuccessData(
  val gamingWebSocketAccessToken: String,
  val nonceB64: String,
)
