/*
 * Nullable unified entity and nullable contextual artwork; either may be absent.
 */
package app.graphql.adapters2

data class StandardBoxShotRef(
  val unifiedEntity: UnifiedEntity2?,
  val contextualArtwork: ContextualArtwork?,
)
