/*
 * Holds an optional error message string in value.
 */
package app.graphql

data class ErrorMessage(
  val value: String?,
)
