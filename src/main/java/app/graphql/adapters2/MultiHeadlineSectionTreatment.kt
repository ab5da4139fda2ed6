/*
 * Required id; the headlines, the banner and the orientation list, including its entries, are all
 * nullable.
 */
package app.graphql.adapters2

data class MultiHeadlineSectionTreatment(
  val id: String,
  val headline: String?,
  val subHeadline: String?,
  val orientationMetadata: List<OrientationMetadatum?>?,
  val banner: Banner?,
)
