/*
 * Wraps a single description string, which is typed as nullable.
 */
package app.graphql

data class DescriptionData(
  val description: String?,
)
