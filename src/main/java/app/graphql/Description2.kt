/*
 * The same single nullable description field as Description, as a separate type.
 */
package app.graphql

data class Description2(
  val description: String?,
)
