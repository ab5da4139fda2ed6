/*
 * Video content details: type name, numeric video id, entity id and an optional title.
 */
package app.graphql.adapters2

data class ContentDetails(
  val typename: String,
  val videoId: Int,
  val unifiedEntityId: String,
  val title: String?,
)
