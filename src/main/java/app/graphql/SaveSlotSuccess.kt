/*
 * Save success that carries the saved slot.
 */
package app.graphql

data class SaveSlotSuccess(
  val slot: Slot2,
)
