/*
 * Holds the optional LogoutPayload returned under ngpLogout.
 */
package app.graphql

data class LogoutData(
  val ngpLogout: LogoutPayload?,
)
