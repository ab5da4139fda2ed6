/*
 * Holds one nullable image url and no other fields.
 */
package app.graphql.adapters2

data class Image(
    val url: String?,
)
