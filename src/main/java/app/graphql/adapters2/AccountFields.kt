/*
 * Holds an owner GUID with its required list of SectionNode profiles.
 */
package app.graphql.adapters2

data class AccountFields(
  val ownerGuid: String,
  val profiles: List<SectionNode>,
)
