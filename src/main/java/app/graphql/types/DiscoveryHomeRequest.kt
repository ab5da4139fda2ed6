package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the discovery page request. An Absent field is left out of the request.
 */
data class DiscoveryHomeRequest(
    val pageCapabilities: Optional<BaseCapabilities?> = Optional.Absent,
    val path: String
)
