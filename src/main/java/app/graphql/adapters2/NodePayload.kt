/*
 * A typename plus three nullable result variants: one success and two error kinds.
 */
package app.graphql.adapters2

data class NodePayload(
  val typename: String,
  val statSubmitSuccess: StatSubmitSuccess?,
  val unknownStatDefinitionError: UnknownStatDefinitionError?,
  val archivedStatDefinitionError: ArchivedStatDefinitionError?,
)
