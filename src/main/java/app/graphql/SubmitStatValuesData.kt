/*
 * Mutation result listing each submitted stat value, and toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SubmitStatValuesData(
    val ngpStat_submitStatValuesAsInts: List<SubmitStatValue>
) : Mutation.Data {
    override fun toString(): String =
        "Data(ngpStat_submitStatValuesAsInts=$ngpStat_submitStatValuesAsInts)"
}
