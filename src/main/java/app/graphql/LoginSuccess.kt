/*
 * Wraps the Account3 given on login success; toString labels it OnLoginSuccess.
 */
package app.graphql

data class LoginSuccess(
  val account: Account3
) {
  override fun toString(): String = "OnLoginSuccess(account=$account)"
}
