/*
 * Pairs a GraphQL type name with an optional full handle string.
 */
package app.graphql

data class Handle(
  val __typename: String,
  val fullHandle: String?
)
