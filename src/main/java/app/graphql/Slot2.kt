/*
 * A slot's client id with a non-null snapshot reference.
 */
package app.graphql

data class Slot2(
  val slotClientId: String,
  val currentSnapshot: SnapshotRef,
)
