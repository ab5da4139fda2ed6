/*
 * Slot conflict error carrying the current snapshot, which may be null.
 */
package app.graphql

class OnNGPProgressSlotConflictError(
  val currentSnapshot: CurrentSnapshotItem?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnNGPProgressSlotConflictError) return false
    if (currentSnapshot != other.currentSnapshot) return false
    return true
  }

  /**
   * Uses the nullable hashCode extension, so a null snapshot hashes to 0 instead of throwing.
   */
  override fun hashCode(): Int = currentSnapshot.hashCode()

  override fun toString(): String = "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot)"
}
