/*
 * Query response data that holds one nullable account, printed as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class AccountData(
    val account: Account?
) : Query.Data {
    override fun toString(): String = "Data(account=$account)"
}
