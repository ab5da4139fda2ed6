/*
 * Section value holding only a required string id and nothing else.
 */
package app.graphql.adapters2

data class ZeroItemsSection(
  val id: String,
)
