/*
 * Holds the nullable PinotSectionEdgeById looked up by id, exposed as Apollo query data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class PinotSectionEdgeByIdData(
    val pinotSectionEdgeById: PinotSectionEdgeById?
): Query.Data {
    override fun toString(): String = "Data(pinotSectionEdgeById=$pinotSectionEdgeById)"
}
