/*
 * Holds an optional universal link URI and an optional subtitle for display.
 */
package app.graphql.adapters2

data class SubGame(
    val universalLinkUri: String?,
    val displaySubtitle: String?
)
