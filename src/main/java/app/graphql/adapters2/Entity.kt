/*
 * Pairs a required typename with its EntityTreatments; neither may be null.
 */
package app.graphql.adapters2

data class Entity(
  val typename: String,
  val entityTreatments: EntityTreatments,
)
