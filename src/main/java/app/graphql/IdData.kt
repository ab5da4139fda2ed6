/*
 * Holds a single non-null id string.
 */
package app.graphql

data class IdData(
  val id: String,
)
