/*
 * Paging inputs (an optional count and cursor), artwork requests for the icon and the banner, and
 * page capability options.
 */
package app.graphql

import app.graphql.types.ArtworkRequest
import app.graphql.types.PageCapabilitiesInput

data class EntitiesVariables(
  val firstEntities: Int?,
  val entityCursor: String?,
  val imageParamsForGamesIcon: ArtworkRequest,
  val imageParamsForBanner: ArtworkRequest,
  val pinotGamesSdkRequestOptionsInput: PageCapabilitiesInput,
)
