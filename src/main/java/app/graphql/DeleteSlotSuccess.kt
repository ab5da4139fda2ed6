/*
 * The client id of the deleted slot and the id of its last snapshot.
 */
package app.graphql

data class DeleteSlotSuccess(
  val slotClientId: String,
  val lastSnapshotId: String,
)
