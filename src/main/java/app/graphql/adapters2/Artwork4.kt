/*
 * Holds an artwork's nullable url and key; toString labels it Artwork.
 */
package app.graphql.adapters2

data class Artwork4(
    val url: String?,
    val key: String?
) {
    override fun toString(): String = "Artwork(url=$url, key=$key)"
}
