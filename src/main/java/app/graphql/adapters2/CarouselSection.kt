/*
 * Carousel section holding only an optional Entities2 collection, or null.
 */
package app.graphql.adapters2

data class CarouselSection(
  val entities: Entities2?,
)
