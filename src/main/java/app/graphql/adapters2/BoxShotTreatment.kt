/*
 * Box shot with an optional unified entity and optional contextual artwork.
 */
package app.graphql.adapters2

data class BoxShotTreatment(
  val unifiedEntity: UnifiedEntity4?,
  val contextualArtwork: ContextualArtwork3?,
)
