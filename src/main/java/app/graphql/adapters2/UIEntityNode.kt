/*
 * Pairs a node's GraphQL type name with a required entity treatments value.
 */
package app.graphql.adapters2

data class UIEntityNode (
  val __typename: String,
  val pinotUIEntity: EntityTreatments
) {
  override fun toString(): String = "Node(__typename=$__typename, pinotUIEntity=$pinotUIEntity)"
}
