package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: entity treatment capabilities. An Absent field is left out of the request.
 */
data class CapabilityBaseInput(
    val base: Optional<ContentTypeFilter?> = Optional.Absent
)
