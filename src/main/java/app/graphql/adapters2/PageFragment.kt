/*
 * Typename and Section are required; the SectionConnection in sections may be null.
 */
package app.graphql.adapters2

data class PageFragment(
  val typename: String,
  val sections: SectionConnection?,
  val section: Section,
)
