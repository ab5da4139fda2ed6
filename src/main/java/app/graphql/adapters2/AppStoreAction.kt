/*
 * Carries a GraphQL __typename with a package name that may be null.
 */
package app.graphql.adapters2

data class AppStoreAction(
    val __typename: String,
    val packageName: String?,
) {
    override fun toString(): String =
        "OnPinotNavigateToAppStoreAction(__typename=$__typename, packageName=$packageName)"
}
