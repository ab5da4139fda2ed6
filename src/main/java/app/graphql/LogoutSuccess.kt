/*
 * A typename with a required message string for a successful logout.
 */
package app.graphql

data class LogoutSuccess(
  val typename: String,
  val message: String,
)
