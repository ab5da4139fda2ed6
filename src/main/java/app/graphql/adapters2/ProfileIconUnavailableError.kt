/*
 * Error result carrying only a required message string.
 */
package app.graphql.adapters2

data class ProfileIconUnavailableError(
  val message: String,
)
