/*
 * Holds one optional PinotCapabilitiesInput for each of five section kinds. Every field defaults
 * to Optional.Absent, which Apollo treats as distinct from Optional.Present(null).
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

public data class PinotCapabilitiesBySectionInput(
		public val pinotCarousel: Optional<PinotCapabilitiesInput> = Optional.Absent,
		public val pinotGallery: Optional<PinotCapabilitiesInput> = Optional.Absent,
		public val pinotList: Optional<PinotCapabilitiesInput> = Optional.Absent,
		public val pinotSingleItem: Optional<PinotCapabilitiesInput> = Optional.Absent,
		public val pinotZeroItems: Optional<PinotCapabilitiesInput> = Optional.Absent
)
