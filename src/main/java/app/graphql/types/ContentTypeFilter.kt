package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the base capabilities of an entity treatment. An Absent field is left out of the request.
 */
data class ContentTypeFilter(
    val canHandleEntityKinds: Optional<List<ContentType>?> = Optional.Absent
)
