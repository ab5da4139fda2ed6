/*
 * Wraps one optional description; equality compares only that string.
 */
package app.graphql

data class DescriptionWrapper(
  val description: String?,
)
