/*
 * Holds one required string id and nothing else.
 */
package app.graphql.adapters2

data class IdOnlyData(
  val id: String,
)
