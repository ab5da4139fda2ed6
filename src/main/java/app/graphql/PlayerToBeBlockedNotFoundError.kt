/*
 * Block-target-not-found error with an optional text description.
 */
package app.graphql

data class PlayerToBeBlockedNotFoundError(
  val description: String?,
)
