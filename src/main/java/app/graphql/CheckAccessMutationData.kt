/*
 * Wraps the nullable AccessResult returned by the access-check mutation as Apollo mutation data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class CheckAccessMutationData(
    val ngpCheckAccess: AccessResult?
): Mutation.Data {
    override fun toString(): String = "Data(ngpCheckAccess=$ngpCheckAccess)"
}
