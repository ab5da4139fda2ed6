/*
 * A renewed access token as a non-null string.
 */
package app.graphql

data class RenewedAccessToken(
  val token: String,
)
