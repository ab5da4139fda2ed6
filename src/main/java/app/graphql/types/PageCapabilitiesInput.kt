package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the page capabilities a client declares. An Absent field is left out of the request.
 */
data class PageCapabilitiesInput(
    val pageCapabilities: Optional<BaseInput3?> = Optional.Absent
)
