package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: button capabilities. An Absent field is left out of the request.
 */
data class ActionsFilter(
    val base: Optional<PinotCapabilitiesButtonBaseInput?> = Optional.Absent
)
