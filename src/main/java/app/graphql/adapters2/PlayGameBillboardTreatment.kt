/*
 * Nullable display string, logging data and button list; the list's entries may also be null.
 */
package app.graphql.adapters2

data class PlayGameBillboardTreatment(
  val displayString: String?,
  val loggingData: LoggingData3?,
  val buttons: List<Button2?>?,
)
