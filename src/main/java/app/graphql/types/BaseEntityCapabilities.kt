package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: section capabilities. An Absent field is left out of the request.
 */
data class BaseEntityCapabilities(
    val base: Optional<ArtworkWrapper?> = Optional.Absent
)
