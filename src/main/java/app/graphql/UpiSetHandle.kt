/*
 * Handle-setting result: a typename with nullable validation and moderation errors.
 */
package app.graphql

data class UpiSetHandle(
  val __typename: String,
  val onUPIHandleValidationError: UpiHandleValidationError?,
  val onUPIHandleModerationError: OnUPIHandleModerationError?,
)
