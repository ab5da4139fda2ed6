/*
 * Section with its type name and an optional Button, null when absent.
 */
package app.graphql.adapters2

data class ButtonSection(
  val typename: String,
  val button: Button?,
)
