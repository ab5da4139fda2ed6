/*
 * Mutation result with a nullable NgpProfileSwitch, and toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class ProfileSwitchData(
    val ngpProfileSwitch: NgpProfileSwitch?
) : Mutation.Data {
    override fun toString(): String = "Data(ngpProfileSwitch=$ngpProfileSwitch)"
}
