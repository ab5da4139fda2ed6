package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the size an artwork is asked for, by width, height or both. An Absent field is
 * left out of the request.
 */
data class ArtworkDimension(
    val width: Optional<Int?> = Optional.Absent,
    val height: Optional<Int?> = Optional.Absent
)
