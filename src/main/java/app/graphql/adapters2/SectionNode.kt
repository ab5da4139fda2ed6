/*
 * Pairs a required typename with a required ProfileFields value; neither is nullable.
 */
package app.graphql.adapters2

data class SectionNode(
  val typename: String,
  val profileFields: ProfileFields,
)
