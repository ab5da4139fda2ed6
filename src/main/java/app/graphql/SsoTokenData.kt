/*
 * An SSO token as a non-null string.
 */
package app.graphql

data class SsoTokenData(
  val ssoToken: String,
)
