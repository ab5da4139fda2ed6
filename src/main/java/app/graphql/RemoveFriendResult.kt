/*
 * Remove-friend result: a typename with three nullable variant views.
 */
package app.graphql

data class RemoveFriendResult(
  val typename: String,
  val playerIdData: PlayerIdData?,
  val descriptionData: DescriptionData2?,
  val removeFriendError: RemoveFriendError?,
)
