/*
 * Artwork holding its GraphQL type name and a required BasicImage.
 */
package app.graphql.adapters2

data class Artwork(
  val typename: String,
  val basicImage: BasicImage,
)
