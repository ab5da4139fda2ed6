/*
 * Section variables: a column count, optional cursor and version, the edge id, and two artwork
 * requests.
 */
package app.graphql

import app.graphql.types.ArtworkRequest

data class SectionParams(
  val cols: Int,
  val entityCursor: String?,
  val sectionVersion: String?,
  val sectionEdgeId: String,
  val imageParamsForBoxart: ArtworkRequest,
  val imageParamsForAppIcon: ArtworkRequest,
)
