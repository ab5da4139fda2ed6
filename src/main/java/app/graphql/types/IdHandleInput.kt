package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: a player looked up by id or by handle. An Absent field is left out of the request.
 */
data class IdHandleInput(
    val id: Optional<String?> = Optional.Absent,
    val handle: Optional<String?> = Optional.Absent
)
