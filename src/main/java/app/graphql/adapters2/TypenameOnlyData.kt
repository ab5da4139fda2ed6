/*
 * Holds only a required typename string, nothing else.
 */
package app.graphql.adapters2

data class TypenameOnlyData(
  val typename: String,
)
