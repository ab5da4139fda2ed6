package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the base of a page's capabilities (the value BaseAdapter writes), holding the
 * capabilities by section kind. An Absent field is left out of the request.
 */
data class PinotPageCapabilitiesBaseInput(
    val capabilitiesBySection: Optional<PinotCapabilitiesBySectionInput?> = Optional.Absent
)
