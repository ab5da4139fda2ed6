/*
 * A typename plus an optional Alert; AlertData holds the same value without the typename.
 */
package app.graphql

data class AlertResult(
  val __typename: String,
  val alert: Alert?,
)
