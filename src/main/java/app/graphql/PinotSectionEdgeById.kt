/*
 * Pairs a required GraphQL type name with its non-null Edge2 section edge.
 */
package app.graphql

import app.graphql.adapters2.Edge2

data class PinotSectionEdgeById(
    val typename: String,
    val pinotSectionEdge: Edge2
)
