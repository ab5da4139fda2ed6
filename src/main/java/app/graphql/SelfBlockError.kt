/*
 * Self-block error with an optional text description.
 */
package app.graphql

data class SelfBlockError(
  val description: String?,
)
