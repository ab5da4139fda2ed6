package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the image parameters of an artwork field (the imageParamsFor... variables). The
 * selections pass the same shape inline: artworkType, dimension, formats and features. An Absent
 * field is left out of the request.
 */
data class ArtworkRequest(
    val artworkType: ArtworkType,
    val dimension: Optional<ArtworkDimension?> = Optional.Absent,
    val formats: Optional<List<String>?> = Optional.Absent,
    val features: Optional<ImageFeatures?> = Optional.Absent
)
