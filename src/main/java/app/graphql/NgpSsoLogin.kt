/*
 * SSO login result: a typename with nullable account and failure views.
 */
package app.graphql

data class NgpSsoLogin(
  val typename: String,
  val account: AccountHolder?,
  val failure: OnNGPSSOLoginFailure?,
)
