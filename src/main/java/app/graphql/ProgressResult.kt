/*
 * Progress slot result: a typename with nullable slot and validation-error views.
 */
package app.graphql

data class ProgressResult(
  val typename: String,
  val slot: ProgressSlot?,
  val validationError: DescriptionWrapper?,
)
