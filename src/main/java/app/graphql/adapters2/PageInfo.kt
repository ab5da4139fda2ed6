/*
 * Records whether another page exists and the cursor where this page ends, which may be null.
 */
package app.graphql.adapters2

data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
)
