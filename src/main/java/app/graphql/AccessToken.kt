/*
 * Holds a single access token string as an immutable value.
 */
package app.graphql

data class AccessToken(
  val token: String
)
