package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: page capabilities. An Absent field is left out of the request.
 */
data class BaseCapabilities(
    val base: Optional<Any?> = Optional.Absent
)
