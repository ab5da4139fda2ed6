/*
 * A player id with that player's non-null list of RecommendationReason.
 */
package app.graphql

data class FriendshipRecommendationsData(
  val id: String,
  val friendshipRecommendations: List<RecommendationReason>,
)
