/*
 * Converts response data that holds a single optional account object to and from JSON, and hands
 * the account's own fields to TypedFragmentAdapter2.
 */
package app.graphql.adapters

import app.graphql.Account
import app.graphql.AccountData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountDataAdapter : Adapter<AccountData> {
    private val RESPONSE_NAMES = listOf("account")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccountData {
        var account: Account? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) has Apollo buffer the account object before the inner adapter reads
                // it. nullable() turns a JSON null into a null account. If the key is absent,
                // account also stays null.
                0 -> account = TypedFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters) as Account?
                else -> break@loop
            }
        }
        return AccountData(
            account = account
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountData
    ) {
        writer.name("account")
        TypedFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }
}
