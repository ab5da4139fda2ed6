/*
 * Holds only an optional description string and nothing else.
 */
package app.graphql

data class DescriptionHolder(
  val description: String?,
)
