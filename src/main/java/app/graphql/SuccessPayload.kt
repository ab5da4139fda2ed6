/*
 * Success flag that may be null as well as true or false.
 */
package app.graphql

data class SuccessPayload(
  val success: Boolean?,
)
