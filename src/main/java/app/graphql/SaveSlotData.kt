package app.graphql

data class SaveSlotData(
  val progressSaveResult: ProgressSaveResult?,
)
