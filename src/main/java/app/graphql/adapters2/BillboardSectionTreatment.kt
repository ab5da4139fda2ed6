/*
 * Billboard section treatment identified only by its required id string.
 */
package app.graphql.adapters2

data class BillboardSectionTreatment(
  val id: String,
)
