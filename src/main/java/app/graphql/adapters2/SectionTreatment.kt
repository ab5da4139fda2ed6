/*
 * A __typename plus three optional treatment variants, each possibly null.
 */
package app.graphql.adapters2

data class SectionTreatment(
  val __typename: String,
  val pinotStandardSectionTreatment: IdOnlyData?,
  val pinotMultiHeadlineSectionTreatment: MultiHeadlineSectionTreatment?,
  val pinotBillboardSectionTreatment: BillboardSectionTreatment?,
)
