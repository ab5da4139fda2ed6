/*
 * Section paging variables: the cursors, an optional count, and the artwork requests for icon and
 * banner.
 */
package app.graphql

import app.graphql.types.ArtworkRequest

data class SectionPage(
  val sectionCursor: String,
  val entityCursor: String?,
  val firstEntities: Int?,
  val imageParamsForGamesIcon: ArtworkRequest,
  val imageParamsForBanner: ArtworkRequest,
)
