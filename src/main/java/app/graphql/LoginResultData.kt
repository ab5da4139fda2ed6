/*
 * A typename with nullable login success and login failure branches.
 */
package app.graphql

data class LoginResultData(
  val typename: String,
  val loginSuccess: LoginSuccess?,
  val loginFailure: LoginFailure?,
)
