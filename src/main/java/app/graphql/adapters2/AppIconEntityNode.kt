/*
 * Pairs a node's GraphQL type name with an optional icon treatment fragment, which toString prints
 * under the label Node.
 */
package app.graphql.adapters2

data class AppIconEntityNode (
  val __typename: String,
  val pinotAppIconEntityTreatmentFragment: PinotAppIconEntityTreatmentFragment?
) {
  override fun toString(): String =
      "Node(__typename=$__typename, pinotAppIconEntityTreatmentFragment=$pinotAppIconEntityTreatmentFragment)"
}
