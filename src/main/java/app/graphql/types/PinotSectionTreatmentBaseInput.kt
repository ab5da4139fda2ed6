package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the base of one section treatment's capabilities (the value FragmentAdapter
 * writes), holding the capabilities by entity treatment. An Absent field is left out of the
 * request.
 */
data class PinotSectionTreatmentBaseInput(
    val capabilitiesByEntityTreatment: Optional<PinotCapabilitiesByEntityTreatmentInput?> = Optional.Absent
)
