/*
 * Wraps a nullable Entities value under the field entities.
 */
package app.graphql.adapters2

data class Info(
  val entities: Entities?,
)
