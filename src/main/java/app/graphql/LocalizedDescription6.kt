/*
 * Holds a single optional text value from a GraphQL response.
 */
package app.graphql

data class LocalizedDescription6(
  val value: String?,
) {
  override fun toString(): String = "LocalizedDescription1(value=$value)"
}
