/*
 * A single non-null string id.
 */
package app.graphql

data class ResultId(
  val id: String,
)
