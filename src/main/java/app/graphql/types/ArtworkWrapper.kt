package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the base capabilities of a section. An Absent field is left out of the request.
 */
data class ArtworkWrapper(
    val capabilitiesBySectionTreatment: Optional<PinotCapabilitiesBySectionTreatmentInput?> = Optional.Absent
)
