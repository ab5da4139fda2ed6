/*
 * Holds an optional minimum length, maximum length and validation pattern for a value.
 */
package app.graphql

data class Password(
  val minLength: Int?,
  val maxLength: Int?,
  val validationPattern: String?
)
