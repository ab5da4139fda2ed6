package app.graphql.adapters2

/**
 * Pairs a required type name with a required Edge2; it prints the name as __typename.
 */
data class SectionEdge(
    val typename: String,
    val pinotSectionEdge: Edge2
) {
    override fun toString(): String = "Edge(__typename=$typename, pinotSectionEdge=$pinotSectionEdge)"
}
