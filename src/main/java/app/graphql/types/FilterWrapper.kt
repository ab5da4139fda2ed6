package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: section treatment capabilities. An Absent field is left out of the request.
 */
data class FilterWrapper(
    val base: Optional<Any?> = Optional.Absent
)
