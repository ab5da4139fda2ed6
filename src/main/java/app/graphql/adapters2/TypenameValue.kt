/*
 * A required typename paired with a nullable string value.
 */
package app.graphql.adapters2

data class TypenameValue(
  val typename: String,
  val value: String?,
)
