/*
 * Pairs a type name with an optional alert that carries fields.
 */
package app.graphql

data class OnUPIHandleModerationError(
  val typename: String,
  val alert: AlertWithFields?
)
