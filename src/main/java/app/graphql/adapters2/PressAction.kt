/*
 * Holds a __typename and two optional action variants; its toString prints them under the label
 * OnPress.
 */
package app.graphql.adapters2

data class PressAction(
  val __typename: String,
  val onPinotNavigateToAppStoreAction: AppStoreAction?,
  val onPinotNavigateToNetflixAppAction: NetflixAppActionTypename?,
) {
  override fun toString(): String =
    "OnPress(__typename=$__typename, onPinotNavigateToAppStoreAction=$onPinotNavigateToAppStoreAction, onPinotNavigateToNetflixAppAction=$onPinotNavigateToNetflixAppAction)"
}
