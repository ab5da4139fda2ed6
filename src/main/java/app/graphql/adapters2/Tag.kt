package app.graphql.adapters2

/**
 * Holds one nullable display name, with equality and copy coming from the data class.
 */
data class Tag(
    val displayName: String?
)
