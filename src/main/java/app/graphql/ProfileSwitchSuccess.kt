/*
 * Profile switch success data: an access token, the profile's IdData, and an authenticated user
 * that may be null.
 */
package app.graphql

data class ProfileSwitchSuccess(
    val accessToken: AccessToken,
    val ngpProfile: IdData,
    val ngpAuthenticatedUser: AuthenticatedUser?,
) {
    override fun toString(): String =
        "OnNGPProfileSwitchSuccess(accessToken=$accessToken, ngpProfile=$ngpProfile, ngpAuthenticatedUser=$ngpAuthenticatedUser)"
}
