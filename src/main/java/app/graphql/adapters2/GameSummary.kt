package app.graphql.adapters2

import app.graphql.types.DetailsPageType

/**
 * gameId, detailsPageType and unifiedEntityId are required. title and tags may be null.
 */
data class GameSummary(
  val gameId: Int,
  val detailsPageType: DetailsPageType,
  val unifiedEntityId: String,
  val title: String?,
  val tags: List<Tag2?>?
) {
  // Keeps the GraphQL model's name in the string form
  override fun toString(): String =
    "OnGame(gameId=$gameId, detailsPageType=$detailsPageType, unifiedEntityId=$unifiedEntityId, title=$title, tags=$tags)"
}
