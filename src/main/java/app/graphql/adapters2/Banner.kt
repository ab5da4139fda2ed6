/*
 * Holds a banner's artwork, which may be null.
 */
package app.graphql.adapters2

data class Banner(
    val artwork: Artwork2?
)
