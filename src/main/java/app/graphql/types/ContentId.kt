/*
 * Wraps a content id string; parse does no checking, and data class equality compares id.
 */
package app.graphql.types

/**
 * The GraphQL custom scalar ContentId, held as the string it travels as.
 */
data class ContentId(val id: String) {
    companion object {
        fun parse(id: String): ContentId = ContentId(id)
    }
}
