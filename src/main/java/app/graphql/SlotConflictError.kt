/*
 * Slot conflict error holding the nullable current snapshot.
 */
package app.graphql

data class SlotConflictError(
  val currentSnapshot: CurrentSnapshot?,
)
