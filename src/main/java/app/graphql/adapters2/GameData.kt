/*
 * Typename, ids, advisory and subGame are required; the title, the tags list and each tag may be
 * null.
 */
package app.graphql.adapters2

data class GameData(
  val __typename: String,
  val gameId: Int,
  val unifiedEntityId: String,
  val title: String?,
  val tags: List<Tag?>?,
  val contentAdvisory: ContentAdvisory3,
  val subGame: IconHolder,
)
