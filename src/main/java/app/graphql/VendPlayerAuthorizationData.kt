/*
 * Mutation response data that holds one non-null ngpVendPlayerAuthorizationCode result, printed as
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class VendPlayerAuthorizationData(
    val ngpVendPlayerAuthorizationCode: PlayerAuthorizationCodeResult
) : Mutation.Data {
    override fun toString(): String = "Data(ngpVendPlayerAuthorizationCode=$ngpVendPlayerAuthorizationCode)"
}
