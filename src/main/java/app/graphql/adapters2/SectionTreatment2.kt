/*
 * Holds a __typename and an optional MultiHeadlineFragment; toString labels it SectionTreatment
 * instead of SectionTreatment2.
 */
package app.graphql.adapters2

data class SectionTreatment2(
    val __typename: String,
    val pinotMultiHeadlineSectionTreatmentFragment: MultiHeadlineFragment?
) {
    override fun toString(): String =
        "SectionTreatment(__typename=$__typename, pinotMultiHeadlineSectionTreatmentFragment=$pinotMultiHeadlineSectionTreatmentFragment)"
}
