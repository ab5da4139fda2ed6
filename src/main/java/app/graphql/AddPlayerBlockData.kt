/*
 * Mutation result holding one non-null AddPlayerBlock, which toString prints under a Data( label.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AddPlayerBlockData(
    val ngpPlayerPrivacy_addPlayerBlock: AddPlayerBlock
) : Mutation.Data {
    override fun toString(): String =
        "Data(ngpPlayerPrivacy_addPlayerBlock=$ngpPlayerPrivacy_addPlayerBlock)"
}
