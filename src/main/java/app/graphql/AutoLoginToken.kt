/*
 * Holds the createAutoLoginToken result as a non-null string.
 */
package app.graphql

data class AutoLoginToken(
  val createAutoLoginToken: String,
)
