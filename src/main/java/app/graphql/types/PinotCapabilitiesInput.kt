package app.graphql.types

/**
 * GraphQL input: the capabilities of one section kind (pinotCarousel, pinotGallery, ...): a base
 * holding the capabilities by section treatment, the shape BaseInputAdapter2 writes.
 */
typealias PinotCapabilitiesInput = BaseInput2
