/*
 * Wraps one nullable Image and, as a data class, compares by it.
 */
package app.graphql.adapters2

data class Icon(
  val image: Image?
)
