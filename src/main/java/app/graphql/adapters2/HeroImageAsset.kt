/*
 * Holds an image's URL and key, and either one may be null.
 */
package app.graphql.adapters2

data class HeroImageAsset(
    val url: String?,
    val key: String?,
)
