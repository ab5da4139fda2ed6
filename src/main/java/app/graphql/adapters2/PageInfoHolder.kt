/*
 * Wraps a ConnectionInfo with its GraphQL __typename, and toString labels it PageInfo.
 */
package app.graphql.adapters2

data class PageInfoHolder(
    val __typename: String,
    val pageInfo: ConnectionInfo,
) {
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
