/*
 * Typename plus three nullable variants: one value and two error shapes.
 */
package app.graphql.adapters2

data class StatResult(
  val __typename: String,
  val statValue: StatValue?,
  val unknownStatDefinitionError: TypenameOnlyData?,
  val statValueNotFoundError: StatValueNotFoundError?,
)
