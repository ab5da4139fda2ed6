/*
 * Reads and writes an AccountHolder whose only field, account, is a nested object handled by
 * TypenameValueAdapter with buffering enabled.
 */
package app.graphql.adapters

import app.graphql.Account2
import app.graphql.AccountHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountAdapter : Adapter<AccountHolder> {
  private val fieldNames: List<String> = listOf(
      "account"
  )

  /**
   * The loop ends once selectName matches none of the listed names.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountHolder {
    var account: Account2?  = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> account = TypenameValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the JSON has no account key, account stays null and the !! throws NullPointerException.
    return AccountHolder(
      account = account!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountHolder) {
    writer.name("account")
    TypenameValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
  }
}
