/*
 * A typename with nullable logout success and logout failure branches.
 */
package app.graphql

data class LogoutPayload(
  val typename: String,
  val logoutSuccess: LogoutSuccess?,
  val logoutFailure: OnNgpLogoutFailure?,
)
