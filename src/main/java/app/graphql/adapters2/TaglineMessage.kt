package app.graphql.adapters2

/**
 * tagline is nullable, so callers must handle a missing value.
 */
data class TaglineMessage(
    val tagline: String?,
)
