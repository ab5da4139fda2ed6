/*
 * A typename with FriendshipRecommendationsData under the field currentPlayerDetails.
 */
package app.graphql

data class CurrentPlayer3(
  val __typename: String,
  val currentPlayerDetails: FriendshipRecommendationsData,
)
