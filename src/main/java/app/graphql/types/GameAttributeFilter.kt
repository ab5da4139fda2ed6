package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: entity treatment capabilities with buttons. An Absent field is left out of the request.
 */
data class GameAttributeFilter(
    val base: Optional<ContentTypeFilter?> = Optional.Absent,
    val capabilitiesByButton: Optional<ActionFilter?> = Optional.Absent
)
