/*
 * Save result: a typename with nullable conflict, success and description views.
 */
package app.graphql

data class ProgressSaveResult(
  val typename: String,
  val slotConflictError: SlotConflictError?,
  val saveSlotSuccess: SaveSlotSuccess?,
  val descriptionHolder: DescriptionHolder?,
)
