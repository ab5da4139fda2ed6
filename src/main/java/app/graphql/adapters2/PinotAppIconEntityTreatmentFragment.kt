/*
 * A typename with three nullable parts: artwork, press action and unified entity.
 */
package app.graphql.adapters2

data class PinotAppIconEntityTreatmentFragment(
  val typename: String,
  val contextualArtwork: ArtworkFieldValue?,
  val onPress: PressAction?,
  val unifiedEntity: UnifiedEntity?,
)
