/*
 * A slot's client id with the current snapshot's id.
 */
package app.graphql

data class SlotSnapshotContainer(
  val slotClientId: String,
  val currentSnapshot: ResultId,
)
