/*
 * Holds an artwork key and URL, both nullable; it prints as Artwork.
 */
package app.graphql.adapters2

data class Artwork3(
    val key: String?,
    val url: String?
) {
    override fun toString(): String = "Artwork(key=$key, url=$url)"
}
