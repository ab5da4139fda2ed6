/*
 * Holds one optional Alert and has no typename field.
 */
package app.graphql

data class AlertData(
  val alert: Alert?,
)
