/*
 * A slot's client id with its non-null current snapshot.
 */
package app.graphql

data class ProgressSlot(
  val slotClientId: String,
  val currentSnapshot: Snapshot,
)
