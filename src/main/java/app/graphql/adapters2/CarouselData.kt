/*
 * Carousel section: type name, required id, and optional label, logging, treatment and entities.
 */
package app.graphql.adapters2

data class CarouselData(
  val __typename: String,
  val id: String,
  val displayString: String?,
  val loggingData: LoggingData2?,
  val sectionTreatment: SectionTreatment2?,
  val entities: Entities3?,
)
