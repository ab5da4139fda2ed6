/*
 * Wraps the nullable result of renewing an SSO token.
 */
package app.graphql

data class RenewSsoTokenPayload(
  val renewSsoToken: RenewSSOToken?,
)
