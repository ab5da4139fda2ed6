/*
 * Groups an app icon's optional entity, press action and contextual artwork.
 */
package app.graphql.adapters2

data class AppIconData(
  val unifiedEntity: UnifiedEntity3?,
  val onPress: Cover?,
  val contextualArtwork: ContextualArtwork2?,
)
