/*
 * Holds the nullable UpiSetHandle returned by this mutation, exposed as Apollo mutation data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class UpiSetMutationData(
    val upiSetHandle: UpiSetHandle?
): Mutation.Data {
    override fun toString(): String = "Data(upiSetHandle=$upiSetHandle)"
}
